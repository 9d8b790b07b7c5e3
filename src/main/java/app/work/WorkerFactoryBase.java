/*
 * Builds a worker by reflection: it loads the named class, requires it to extend ListenableWorker
 * and calls its (Context, WorkerParameters) constructor. A failure at either step is logged and
 * leaves the result null, so callers must handle null. An instance whose v flag is already set is
 * rejected with IllegalStateException.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A Factory that allows you to create {@link ListenableWorker}
 * instances programmatically.
 */
public abstract class WorkerFactoryBase {

    public static final String TAG = WorkLogger.tagWithPrefix("WorkerFactory");

    public final ListenableWorker createWorkerWithDefaultFallback(
            Context context,
            String workerClassName,
            WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> workerClass = null;
        try {
            // asSubclass throws ClassCastException when the class does not extend
            // ListenableWorker; catching Throwable also covers linkage and initializer errors.
            workerClass =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            WorkLogger.get().error(TAG, "Invalid class: " + workerClassName, throwable);
        }

        ListenableWorker listenableWorker = null;
        if (workerClass != null) {
            try {
                Constructor<? extends ListenableWorker> constructor =
                        workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
                listenableWorker = constructor.newInstance(context, workerParameters);
            } catch (Throwable throwable) {
                WorkLogger.get().error(TAG, "Could not instantiate " + workerClassName,
                        throwable);
            }
        }

        if (listenableWorker != null && listenableWorker.v) {
            String message = String.format(
                    "WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has "
                            + "already been invoked. createWorker() must always return a new "
                            + "instance of a ListenableWorker.",
                    getClass().getName(),
                    workerClassName);
            throw new IllegalStateException(message);
        }
        return listenableWorker;
    }
}
