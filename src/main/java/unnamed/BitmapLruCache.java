/*
 * Keeps bitmaps in an LRU cache whose size is counted in bytes. When an entry is dropped, it gives
 * the old value to the owning MemoryCache as a reference keyed by the same key and registered with
 * that cache's reference queue.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import java.util.HashMap;

public final class BitmapLruCache extends LruCache<Object, Object> {

    public final MemoryCache memoryCache;

    public BitmapLruCache(MemoryCache memoryCache) {
        // 4 MB
        super(4194304);
        this.memoryCache = memoryCache;
    }

    @Override
    public final Object create(Object key) {
        this.memoryCache.getClass();
        String str = (String) key;
        return null;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        MemoryCache cache = this.memoryCache;
        // A null newValue means the entry was evicted or removed rather than replaced, so replaced
        // values are not moved to the reference map.
        if (newValue == null) {
            HashMap hashMap = cache.references;
            MemoryCache.ValueReference reference = new MemoryCache.ValueReference<>(oldValue, cache.referenceQueue);
            reference.key = key;
            hashMap.put(key, reference);
        }
        cache.getClass();
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        this.memoryCache.getClass();
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        if (bitmap == null) {
            return 0;
        }
        // Sizes are in bytes, so a bitmap with 400 row bytes and 100 rows counts as 40000 against
        // the limit; a null bitmap counts as 0.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
