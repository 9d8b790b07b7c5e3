package collect;

import java.util.HashMap;

/**
 * Essentially the same as a {@code LinkedMap}, but keeps a hash map of its nodes
 * for faster entry lookup than walking the list.
 */
public class LinkedCache<K, V> extends LinkedMap<K, V> {

    public HashMap<K, Node<K, V>> cache = new HashMap<>();

    @Override public Node<K, V> findNode(K key) {
        return cache.get(key);
    }

    public boolean contains(K key) {
        return cache.containsKey(key);
    }

    /**
     * An existing key keeps its first value; the appended node is cached so findNode skips the
     * list walk.
     */
    @Override public V put(K key, V value) {
        Node<K, V> node = cache.get(key);
        if (node != null) {
            return node.value;
        }
        cache.put(key, append(key, value));
        return null;
    }

    @Override public V remove(K key) {
        // super.remove finds the node through the cache, so the cache entry is removed only
        // afterwards.
        V value = super.remove(key);
        cache.remove(key);
        return value;
    }
}
