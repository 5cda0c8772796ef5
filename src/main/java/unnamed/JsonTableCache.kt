/*
 * Key-value cache over a data table that stores each value as JSON, under keyPrefix followed by
 * the key's string form.
 */
package unnamed

import com.yuantiku.android.common.json.IJsonable

class JsonTableCache<K, V : IJsonable>(
    val table: DataTable,
    val keyPrefix: String,
    val valueClass: Class<V>,
    val keyOf: ((V) -> K)?,
) : KeyValueCache<K, V> {

    override fun get(key: K): V? {
        return TableStore.readJson(table, keyPrefix + key, valueClass)
    }

    /**
     * Without a key extractor this does nothing.
     */
    override fun save(value: V) {
        val keyOf = this.keyOf
        if (keyOf != null) {
            put(keyOf(value), value)
        }
    }

    /**
     * A null value deletes the entry. For example, prefix "user_" with key 7 reads and writes the
     * table key "user_7".
     */
    override fun put(key: K, value: V?) {
        if (value != null) {
            TableStore.writeJson(table, keyPrefix + key, value.writeJson())
        } else {
            TableStore.remove(table, keyPrefix + key)
        }
    }
}
