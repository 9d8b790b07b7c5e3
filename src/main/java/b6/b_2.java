package b6;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import f6.k_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    /**
     * Built once for the class: a LoadPath over Object types whose single DecodePath has an empty
     * decoder list.
     */
    public static final LoadPath<?, ?, ?> c;
    public final q.a_2<k_2, LoadPath<?, ?, ?>> a = new q.a_2<>();
    public final AtomicReference<k_2> b = new AtomicReference<>();

    static {
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new y5.d_2<>(), null);
        c = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
