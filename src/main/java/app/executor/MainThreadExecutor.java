/*
 * Pairs a main-thread executor, which posts each runnable to a Handler on the main Looper, with a
 * wrapper around the supplied background executor.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import concurrent.ExecutorWrapper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor2 {

    public final ExecutorWrapper backgroundExecutor;
    public final Executor mainExecutor;
    public final Handler mainHandler;

    public MainThreadExecutor(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            // Runnables run later on the main thread in posting order, even when execute is called
            // from the main thread itself.
            @Override public void execute(Runnable runnable) {
                mainHandler.post(runnable);
            }
        };
        this.backgroundExecutor = new ExecutorWrapper(executor);
    }
}
