/*
 * Size-bounded memory cache whose item sizes come from the stored resources. Evicted resources are
 * passed on to bitmapPool when one is set, and trimMemory shrinks the cache according to the level
 * it is given.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MemorySizeCache extends LruStore implements MemoryTrimmable {
    public com.bumptech.glide.load.engine.c bitmapPool;

    public MemorySizeCache(final long maxSize) {
        super(maxSize);
    }

    /**
     * A null resource counts as size 1, so every entry adds to the total.
     */
    @Override
    public final int getItemSize(@Nullable final Object obj) {
        final CacheResource resource = (CacheResource) obj;
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemEvicted(@NonNull final Object obj, @Nullable final Object obj2) {
        final Key key = (Key) obj;
        final CacheResource resource = (CacheResource) obj2;
        final com.bumptech.glide.load.engine.c bitmapPool = this.bitmapPool;
        // Without a pool or a value, the evicted entry is dropped with no further handling.
        if (bitmapPool == null || resource == null) {
            return;
        }
        bitmapPool.e.a(resource, true);
    }

    @Override
    @SuppressLint("InlinedApi")
    public final void trimMemory(final int level) {
        // Levels of 40 and above empty the whole cache.
        if (level >= 40) {
            clear();
            return;
        }
        // Levels of 20 and above, or exactly 15, halve the size; a current size of 100 trims to
        // 50, and other levels leave the cache unchanged.
        if (level >= 20 || level == 15) {
            long size;
            // currentSize is read under the cache's lock so the halved target is based on a
            // consistent value.
            synchronized (this) {
                size = currentSize;
            }
            trimToSize(size / 2);
        }
    }
}
