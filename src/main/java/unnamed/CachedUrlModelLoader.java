/*
 * Turns url models into load results that carry a UrlFetcher. The factory owns one ModelKeyCache
 * and passes it to every loader it builds, so equal urls from any of those loaders resolve to one
 * stored instance. Without a cache, the given model is used as is.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class CachedUrlModelLoader implements ModelDataLoader {
    /**
     * Fetch timeout read per request from the options; it is declared with a default of 2500.
     */
    public static final Option2<Integer> TIMEOUT = Option2.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    @Nullable
    public final ModelKeyCache<ModelUrl, ModelUrl> cache;

    public static final class CachedUrlLoaderFactory implements ModelDataLoaderFactory<ModelUrl, InputStream> {
        public final ModelKeyCache<ModelUrl, ModelUrl> cache = new ModelKeyCache<>();

        @Override
        @NonNull
        public final ModelDataLoader<ModelUrl, InputStream> build(LoaderContext loaderContext) {
            return new CachedUrlModelLoader(this.cache);
        }
    }

    public CachedUrlModelLoader(@Nullable ModelKeyCache<ModelUrl, ModelUrl> modelCache) {
        this.cache = modelCache;
    }

    @Override
    public final ModelDataLoader.LoadResult buildLoadData(@NonNull Object obj, int i, int i2, @NonNull OptionSet options) {
        ModelKeyCache<ModelUrl, ModelUrl> modelCache = this.cache;
        ModelUrl modelUrl = (ModelUrl) obj;
        if (modelCache != null) {
            // Reuse an equal cached url instance, or remember this one
            ModelKeyCache.CacheKey key = ModelKeyCache.CacheKey.of(modelUrl);
            BoundedCache boundedCache = modelCache.cache;
            Object cached = boundedCache.get(key);
            // The lookup key goes back into a static queue shared by every loader, so the offer is
            // made under the queue's lock.
            ArrayDeque arrayDeque = ModelKeyCache.CacheKey.queue;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            ModelUrl cachedUrl = (ModelUrl) cached;
            if (cachedUrl == null) {
                // A fresh key is made here because the looked-up key was already queued.
                boundedCache.put(ModelKeyCache.CacheKey.of(modelUrl), modelUrl);
            } else {
                modelUrl = cachedUrl;
            }
        }
        return new ModelDataLoader.LoadResult<>(modelUrl, new UrlFetcher(modelUrl, options.get(TIMEOUT).intValue()));
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        // Every model is accepted, with no check.
        return true;
    }
}
