/*
 * Insertion-ordered map on a doubly linked list of immutable Node entries, tracking head, tail and
 * size. append adds at the tail, put refuses to overwrite an existing key, and remove unlinks the
 * node that findNode locates. Iterators and cursors register as RemoveListeners in a weak map.
 * remove notifies them before unlinking, so each can step past the node while its links are still
 * intact.
 */
package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

/**
 * Non-threadsafe insertion-ordered map backed by a doubly linked list.
 * {@code put} and {@code remove} find their key by walking the list.
 */
public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public int size = 0;
    public Node<K, V> head, tail;
    /**
     * Acts as a weak set of iterators and cursors. One that is no longer referenced elsewhere can
     * be collected and then stops receiving removal callbacks.
     */
    public WeakHashMap<RemoveListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    /**
     * Linear scan from head using each stored key's equals, so stored keys must be non-null.
     * Returns null when no key matches.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        while (node != null) {
            if (node.key.equals(key)) {
                return node;
            }
            node = node.next;
        }
        return null;
    }

    public NodeCursor cursor() {
        NodeCursor iterator = new NodeCursor();
        listeners.put(iterator, false);
        return iterator;
    }

    /**
     * Adds at the tail without checking for an existing key, so callers such as put must check
     * first. On an empty list the node becomes both head and tail.
     */
    public Node<K, V> append(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        size++;
        if (tail == null) {
            head = tail = node;
            return node;
        }
        tail.next = node;
        node.prev = tail;
        tail = node;
        return node;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {

        // Only the `LinkedMap` instances iteration-equality
        // comparison is implemented in this method.

        if (o == this) {
            return true;
        }

        if (!(o instanceof LinkedMap)) {
            return false;
        }

        LinkedMap<K, V> other = (LinkedMap<K, V>) o;
        if (this.size != other.size) {
            return false;
        }

        // Walks both maps in insertion order, entry by entry, comparing key and value through
        // Node.equals.
        Iterator<Entry<K, V>> leftIter = iterator();
        Iterator<Entry<K, V>> rightIter = other.iterator();

        while (leftIter.hasNext() && rightIter.hasNext()) {
            Entry<K, V> leftEntry = leftIter.next();
            Entry<K, V> rightEntry = rightIter.next();
            if (leftEntry == null && rightEntry != null
             || leftEntry != null && !leftEntry.equals(rightEntry)) {
                return false;
            }
        }

        return !leftIter.hasNext() && !rightIter.hasNext();
    }

    /**
     * Unlike java.util.Map, an existing key keeps its value. put("a", 1) returns null; a later
     * put("a", 2) returns 1, and the map still holds a=1.
     */
    public V put(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }
        append(key, value);
        return null;
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes, so the result does not depend on order.
        Iterator<Entry<K, V>> iterator = iterator();
        int hashcode = 0;
        while (iterator.hasNext()) {
            hashcode += iterator.next().hashCode();
        }
        return hashcode;
    }

    @Override
    public Iterator<Entry<K, V>> iterator() {
        // Passes head as the first node to return and tail as the final one. ReverseIterator steps
        // by node.next, so iteration runs head to tail in insertion order.
        Iterator<Entry<K, V>> iterator = new ReverseIterator<>(head, tail);
        listeners.put((RemoveListener<K, V>) iterator, false);
        return iterator;
    }

    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null; // no such key
        }
        size--;
        // Listeners run before the node is unlinked, so they can still read its prev and next to
        // move past it.
        if (!listeners.isEmpty()) {
            for (RemoveListener<K, V> listener : listeners.keySet()) {
                listener.onRemove(node);
            }
        }
        Node<K, V> prev, next;
        // Unlinking the head or tail moves that end to the neighbour; removing the only node
        // leaves both head and tail null.
        if ((prev = node.prev) != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }
        if ((next = node.next) != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        node.next = null;
        node.prev = null;

        return node.value;
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder("[");
        Iterator<Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            string.append(iterator.next().toString());
            if (iterator.hasNext()) {
                string.append(", ");
            }
        }
        return string.append("]").toString();
    }

    /**
     * A bi-directional linked node.
     */
    public static class Node<K, V> implements Entry<K, V> {

        public Node<K, V> next, prev;

        public final K key;
        public final V value;

        /**
         * Construct a bi-directional link node.
         */
        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<K, V> e;
            // Calls equals and hashCode directly on key and value, so compared or hashed entries
            // need non-null keys and values.
            return key.equals((e = (Node<K, V>) o).key)
                && value.equals(e.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public V setValue(V o) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                               Iterator Implementations

    public static interface RemoveListener<K, V> {
        public void onRemove(Node<K, V> removed);
    }

    /**
     * An iterator over a linked map.
     */
    public abstract static class NodeIterator<K, V> implements Iterator, RemoveListener<K, V> {

        /**
         * next marks the final node to return, and last is the node that next() returns; hasNext
         * only checks whether last is set.
         */
        public Node<K, V> next;
        public Node<K, V> last;

        public NodeIterator(Node<K, V> last, Node<K, V> next) {
            this.next = next;
            this.last = last;
        }

        @Override
        public void onRemove(Node<K, V> removed) {
            // Removing the only remaining node ends the iteration. Otherwise, removing the final
            // node pulls the end back one step via nextNode. Removing the pending node advances it
            // via prevNode, or ends the walk if it was also the final node.
            if (next == removed && removed == last) {
                last = null;
                next = null;
            }
            if (next == removed) {
                next = nextNode(next);
            }
            if (last == removed) {
                last = last != next && next != null ? prevNode(last) : null;
            }
        }

        @Override
        public boolean hasNext() {
            return last != null;
        }

        @Override
        public Object next() {
            Node<K, V> node = last;
            // Trace for A, B, C from head: returns A, then B, then C. At C, last equals next, so
            // last becomes null and hasNext turns false.
            last = last != next && next != null ? prevNode(last) : null;
            return node;
        }

        public abstract Node<K, V> nextNode(Node<K, V> node);

        public abstract Node<K, V> prevNode(Node<K, V> node);
    }

    public static class ReverseIterator<K, V> extends NodeIterator<K, V> {

        public ReverseIterator(Node<K, V> last, Node<K, V> next) {
            super(last, next);
        }

        @Override
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> prevNode(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Mirror of ReverseIterator: built with tail as the first node and head as the final one, it
     * walks from tail to head.
     */
    public static class ForwardIterator<K, V> extends NodeIterator<K, V> {

        public ForwardIterator(Node<K, V> last, Node<K, V> next) {
            super(last, next);
        }

        @Override
        public Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> prevNode(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * A node cursor.
     */
    public class NodeCursor implements Iterator, RemoveListener<K, V> {

        public Node<K, V> current;
        /**
         * While started is true, the next call to next() returns head, read at that moment.
         */
        public boolean started = true;

        @Override
        public void onRemove(Node<K, V> removed) {
            // A removed current node is replaced by its predecessor, so next() continues with the
            // node after it. Removing the head node sets started back to true, so iteration
            // resumes from the new head. Example: with the cursor on B in A, B, C, removing B
            // makes next() return C.
            if (removed == current) {
                started = (current = current.prev) == null;
            }
        }

        @Override
        public boolean hasNext() {
            // Reads head and current.next live, so nodes appended after the cursor was made are
            // still visited.
            return started ? head != null
                 : current != null && current.next != null;
        }

        @Override
        public Object next() {
            if (started) {
                current = head;
                started = false;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }
}
