/*
 * Keyed store that keeps IJsonable values as JSON strings in a group's preferences. Each entry's
 * preference key is the fixed prefix followed by the item key's string form.
 */
package unnamed

import com.yuantiku.android.common.json.IJsonable

public class JsonableKeyedStore<K, V : IJsonable>(
    gs: GroupStore,
    key: String,
    valueClass: Class<V>,
    keyFunction: ((V) -> K)?
) : KeyedStore<K, V> {

    private val store: GroupStore = gs
    private val valueClass: Class<V>
    private val keyFunction: ((V) -> K)?
    private val key: String

    init {
        this.key = key
        this.valueClass = valueClass
        this.keyFunction = keyFunction
    }

    /**
     * Clears whatever the group's preference holds, with no filtering by this store's prefix.
     */
    public override fun clear() {
        store.getPreference().clear()
    }

    public override fun get(key: K): V? {
        // Example: prefix "user_" and key 42 read entry "user_42", which is parsed into
        // valueClass. The result may be null.
        return PreferenceStore.getJsonable(store.getPreference(), store.getId(), this.key + key, valueClass)
    }

    /**
     * Without a key function, the value is silently not stored.
     */
    public override fun set(value: V) {
        val keyFunction: ((V) -> K)? = this.keyFunction
        if (keyFunction != null) {
            put(keyFunction(value), value)
        }
    }

    /**
     * A null element removes the entry instead of storing it, so put(key, null) acts as a delete.
     */
    public override fun put(key: K, element: V?) {
        if (element != null) {
            PreferenceStore.putString(store.getPreference(), store.getId(), this.key + key, element.writeJson())
        } else {
            PreferenceStore.remove(store.getPreference(), store.getId(), this.key + key)
        }
    }
}
