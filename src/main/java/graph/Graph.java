/*
 * Holds nodes and their outgoing edge lists for a depth-first ordering that fails on cycles.
 * addNode registers a node with no edge list. visit recurses along edges, keeps the nodes on the
 * current path in one set, and adds each finished node to a caller-supplied list.
 */
package graph;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

public final class Graph<T> {
    public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
    public final SimpleArrayMap<T, ArrayList<T>> nodeMap = new SimpleArrayMap<>();
    public final ArrayList<T> sortedList = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    public void addNode(T node) {
        // Adding a node that is already known does nothing, so an edge list already stored for it
        // is not replaced by null.
        boolean exists = this.nodeMap.indexOfKey(node) >= 0;
        if (exists) {
            return;
        }
        this.nodeMap.put(node, null);
    }

    // Depth-first visit that appends each node after all nodes it points to
    public final void visit(T node, ArrayList<T> visited, HashSet<T> current) {
        // The visited list doubles as the output. Skipping finished nodes keeps shared descendants
        // from being added twice.
        if (visited.contains(node)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle. For example, A→B→A
        // throws when B reaches A.
        if (current.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        current.add(node);
        // A node that was never added, or has no edges, gives null here and is treated as a leaf.
        ArrayList<T> edges = this.nodeMap.getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), visited, current);
            }
        }
        current.remove(node);
        visited.add(node);
    }
}
