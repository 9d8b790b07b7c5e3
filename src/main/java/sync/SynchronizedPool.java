package sync;

import pool.BoundedQueue;

public class SynchronizedPool<T> extends BoundedQueue {
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
        lock = new Object();
    }

    /**
     * offer and poll hold the same lock object, so concurrent calls run one at a time.
     */
    @Override
    public boolean offer(Object o) {
        synchronized (lock) {
            return super.offer(o);
        }
    }

    @Override
    public T poll() {
        synchronized (lock) {
            return (T) super.poll();
        }
    }
}
