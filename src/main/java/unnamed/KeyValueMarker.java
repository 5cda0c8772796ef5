/*
 * Empty generic marker typed by a key type and a value type.
 */
package unnamed;

public interface KeyValueMarker<K, V> {
}
