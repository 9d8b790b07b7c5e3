/*
 * Thread factory that names each thread with a prefix chosen by the flag plus a counter.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final boolean useTaskPrefix;

    public final AtomicInteger threadCount;

    public NamedThreadFactory(androidx.work.Configuration configuration, boolean useExecutorPrefix) {
        this.threadCount = new AtomicInteger(0);
        this.useTaskPrefix = useExecutorPrefix;

    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = useTaskPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet makes numbering start at 1, so the first thread is WM.task-1 or
        // androidx.work-1, and concurrent callers never get the same number.
        return new Thread(runnable, prefix +
                threadCount.incrementAndGet());
    }
}
