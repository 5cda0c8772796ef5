/*
 * Pools values in groups by key, with the groups kept in a circular doubly linked list around a
 * sentinel head node. get moves a key's group to the front and pops that group's newest value. put
 * adds a new group at the tail. removeLast walks from the tail, returns the first value it finds
 * and drops the empty groups it passes. Groups nearer the tail are the ones requested least
 * recently through get.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends PoolableKey, V> {
    /**
     * Sentinel node with a null key; it links to itself when the list is empty.
     */
    public final Node<K, V> head = new Node<>();
    public final HashMap keyToEntry = new HashMap<>();

    /**
     * One group: its list links, the key it was created with, and its values, which are created
     * lazily on the first put.
     */
    public static final class Node<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public ArrayList values;
        public final PoolableKey key;

        public Node() {
            this(null);
        }

        /**
         * A new node links to itself, so the unlink steps in get do nothing for a node that was
         * never in the list.
         */
        public Node(PoolableKey key) {
            this.key = key;
            this.prev = this;
            this.next = this;
        }
    }

    @Nullable
    public final V get(K key) {
        HashMap entries = this.keyToEntry;
        Node node = (Node) entries.get(key);
        if (node == null) {
            node = new Node(key);
            // A get for an unknown key still creates an empty group, which stays in the list until
            // removeLast unlinks it.
            entries.put(key, node);
        } else {
            // The group keeps the key it was first stored with, so the passed key is handed to
            // offer().
            key.offer();
        }
        // Move the entry to the front of the list
        Node previous = node.prev;
        previous.next = node.next;
        node.next.prev = previous;
        node.prev = this.head;
        node.next = this.head.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            // Values come off the end of the list, so the most recently put value for the key is
            // returned first.
            return (V) node.values.remove(size - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        HashMap entries = this.keyToEntry;
        Node node = (Node) entries.get(key);
        if (node == null) {
            // A new group goes at the tail, the end that removeLast reaches first, until a get
            // moves it to the front.
            node = new Node(key);
            // Append the new entry at the end of the list
            Node sentinel = this.head;
            node.prev = sentinel.prev;
            node.next = sentinel;
            sentinel.prev = node;
            node.prev.next = node;
            entries.put(key, node);
        } else {
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(value);
    }

    @Nullable
    public final V removeLast() {
        // Walks from the tail toward the head and stops at the first group that has a value.
        for (Node node = this.head.prev; !node.equals(this.head); node = node.prev) {
            Object removed = null;
            ArrayList values = node.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = node.values.remove(size - 1);
            }
            if (removed != null) {
                return (V) removed;
            }
            // The group is empty: unlink it and release its key
            Node previous = node.prev;
            Node following = node.next;
            previous.next = following;
            following.prev = previous;
            PoolableKey key = node.key;
            this.keyToEntry.remove(key);
            // The key removed with an empty group is also handed to offer().
            key.offer();
        }
        return null;
    }

    @Override
    public final String toString() {
        // Each group prints as {key:count}. For example, key a holding two values and key b
        // holding none give "GroupedLinkedMap( {a:2}, {b:0} )".
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hasEntries = false;
        for (Node<K, V> node = this.head.next; !node.equals(this.head); node = node.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            ArrayList values = node.values;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
        }
        if (hasEntries) {
            // Removes the trailing ", " left by the last group.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }
}
