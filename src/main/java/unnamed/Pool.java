package unnamed;

/**
 * A pool kept per lifecycle owner in PoolRegistry; its id names it in the registry's log lines.
 */
public interface Pool<K, V> {
    String getId();
}
