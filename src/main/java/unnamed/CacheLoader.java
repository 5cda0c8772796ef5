package unnamed;

/** Optional loader passed to ResultStore.loadFromCache; its users call no member of it. */
public interface CacheLoader {
}
