/*
 * Groups decoder entries into named buckets and answers which target classes can be produced from
 * a given data class. a(String) adds a bucket name to the ordered name list on first use and
 * returns that bucket's mutable list, creating it if needed. b walks the bucket names in that
 * order and collects each matching entry's target class once. Both methods lock on the instance.
 */
package b6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.options.ResourceDecoder;

public class c_2 {
    public final Map<String, List<a_2<?, ?>>> b = new HashMap<>();
    public final List<String> a = new ArrayList<>();

    public static class a_2<T, R> {
        public final Class<T> a;
        public final Class<R> b;
        public final ResourceDecoder<T, R> c;

        public a_2(Class<T> sourceClass, Class<R> targetClass, ResourceDecoder<T, R> transcoder) {
            this.a = sourceClass;
            this.b = targetClass;
            this.c = transcoder;
        }

        public boolean a(Class<?> dataClass, Class<?> resourceClass) {
            // Matches when the entry's source class is the data class or one of its supertypes,
            // and the requested class is the entry's target or a supertype of it. For example, an
            // Object-to-String entry matches (Integer, CharSequence).
            return this.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.b);
        }
    }

    public final synchronized List<a_2<?, ?>> a(String str) {
        if (!this.a.contains(str)) {
            this.a.add(str);
        }
        List<a_2<?, ?>> transcoder = this.b.get(str);
        if (transcoder == null) {
            transcoder = new ArrayList<>();
            this.b.put(str, transcoder);
        }
        return transcoder;
    }

    public synchronized <T, R> List<Class<R>> b(Class<T> dataClass, Class<R> targetClass) {
        ArrayList<Class<R>> arrayList = new ArrayList<>();
        Iterator<String> it = this.a.iterator();
        while (it.hasNext()) {
            List bucket = this.b.get(it.next());
            if (bucket == null) {
                continue;
            }
            for (a_2 transcoderEntry : (List<a_2>) bucket) {
                // The contains check keeps each target class once, even when several entries or
                // buckets yield it, and results follow bucket-name order.
                if (transcoderEntry.a(dataClass, targetClass) && !arrayList.contains(transcoderEntry.b)) {
                    arrayList.add(transcoderEntry.b);
                }
            }
        }
        return arrayList;
    }
}
