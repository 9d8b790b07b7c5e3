/*
 * Holds encoder entries in insertion order. For a requested class it returns the encoder of the
 * first entry whose class is that class or a supertype of it, and null when nothing matches.
 */
package b6;

import java.util.ArrayList;
import java.util.List;

import app.options.ResourceEncoder;

public class d_2 {
    public final List<a_2<?>> a = new ArrayList<>();

    public static final class a_2<T> {
        public final Class<T> a;
        public final ResourceEncoder<T> b;

        public a_2(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.a = dataClass;
            this.b = encoder;
        }
    }

    public synchronized <Z> ResourceEncoder<Z> a(Class<Z> dataClass) {
        int size = this.a.size();
        for (int i = 0; i < size; i++) {
            a_2 entry = this.a.get(i);
            // First match wins, so an earlier, broader entry shadows a later, more specific one.
            if (entry.a.isAssignableFrom(dataClass)) {
                return (ResourceEncoder<Z>) entry.b;
            }
        }
        return null;
    }
}
