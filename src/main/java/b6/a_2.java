/*
 * Holds a list of entries, each pairing a data class with the Encoder for that class exactly as
 * passed in.
 */
package b6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_3<?>> a = new ArrayList<>();

    public static final class a_3<T> {
        public final Class<T> a;
        public final com.bumptech.glide.load.Encoder<T> b;

        public a_3(Class<T> dataClass, com.bumptech.glide.load.Encoder<T> encoder) {
            this.a = dataClass;
            this.b = encoder;
        }
    }
}
