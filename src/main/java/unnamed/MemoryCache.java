package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Second tier behind BitmapLruCache: values the LRU evicts stay reachable here by weak reference,
 * keyed as they were, until the collector clears them onto referenceQueue.
 */
public class MemoryCache {
    public final HashMap<Object, ValueReference<?>> references = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /** A weakly held evicted value that remembers its cache key. */
    public static final class ValueReference<V> extends WeakReference<V> {
        public Object key;

        public ValueReference(V value, ReferenceQueue<? super V> queue) {
            super(value, queue);
        }
    }
}
