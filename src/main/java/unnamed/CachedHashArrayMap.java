/*
 * An ArrayMap that keeps its hashCode in a public field. The overridden mutators put, putAll,
 * removeAt, setValueAt and clear each zero that field and then delegate to the superclass.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/* Caches the hash code; every mutation resets it. */
public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {
    public int cachedHash;

    @Override // androidx.collection.SimpleArrayMap
    public final void clear() {
        // Zeroed before the superclass mutation, so the next hashCode call sums the entries again.
        this.cachedHash = 0;
        super.clear();
    }

    @Override // java.util.Map, androidx.collection.SimpleArrayMap
    public final int hashCode() {
        // Zero also means "not computed yet", so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override // androidx.collection.SimpleArrayMap, java.util.Map
    public final V put(K key, V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override // androidx.collection.SimpleArrayMap
    public final V setValueAt(int index, V value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
