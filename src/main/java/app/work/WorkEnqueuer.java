/*
 * Enqueues one request as unique work under the given name and policy by wrapping it in a
 * one-element list for a UniqueContinuation. It casts this to WorkManagerCore, so any subclass
 * that is not one fails with ClassCastException.
 */
package app.work;

import android.annotation.SuppressLint;

import androidx.work.ExistingWorkPolicy;

import java.util.Collections;
import java.util.List;

import workimpl.UniqueContinuation;
import workimpl.WorkManagerCore;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkEnqueuer {

    public WorkOperation enqueue(String uniqueWorkName,
                                 ExistingWorkPolicy existingWorkPolicy,
                                 OneTimeRequest work) {
        List works = Collections.singletonList(work);
        WorkManagerCore workManager = (WorkManagerCore) this;
        return new UniqueContinuation(workManager, uniqueWorkName, existingWorkPolicy, works, null).enqueue();
    }
}
