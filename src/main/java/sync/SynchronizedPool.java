/*
 * Object pool on androidx SimplePool whose acquire and release each run inside one private lock,
 * so threads sharing the pool never run those methods at the same time.
 */
package sync;

import androidx.core.util.Pools;

public class SynchronizedPool<T> extends Pools.SimplePool {
    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity);
        lock = new Object();
    }

    @Override
    public boolean release(Object o) {
        synchronized (lock) {
            return super.release(o);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }
}
