/*
 * Keeps a map from multi-class keys to load paths and an atomically swappable key. It also holds
 * one shared load path built once when the class loads, with Object for every type, an empty
 * decoder list and a unit transcoder.
 */
package b6;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public static final LoadPath<?, ?, ?> c;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> a = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> b = new AtomicReference<>();

    static {
        DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null);
        c = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
