/*
 * Runnable that, inside a block synchronized on the worker's y field, calls the worker's h() when
 * z is true and otherwise passes the stored inner future to A.l. The check and the action
 * therefore happen under one lock.
 */
package worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.b_2;

public class ConstraintWorkerRunnable implements Runnable {
        public final ConstraintTrackingWorker mWorker;
        public final b_2 mInnerFuture;

        public ConstraintWorkerRunnable(ConstraintTrackingWorker worker,
                b_2 innerFuture) {
            mWorker = worker;
            mInnerFuture = innerFuture;
        }

        @Override
        public void run() {

            synchronized (mWorker.y) {
                if (mWorker.z) {
                    mWorker.h();
                } else {
                    mWorker.A.l(mInnerFuture);
                }
            }

        }
    }
