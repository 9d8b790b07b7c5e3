package b6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /**
     * Entries keep the order in which they were added.
     */
    public final List<a_3<?>> a = new ArrayList<>();

    public static final class a_3<T> {
        public final Class<T> a;
        public final l5.a_2<T> b;

        public a_3(Class<T> dataClass, l5.a_2<T> encoder) {
            this.a = dataClass;
            this.b = encoder;
        }
    }
}
