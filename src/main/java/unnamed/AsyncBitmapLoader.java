/*
 * Background task that gets a bitmap for one URL, trying the loader's cache first and otherwise
 * loading it. It then posts the result to the callback through AppContextHolder.post.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AsyncBitmapLoader implements Runnable {
    public final ImageLoader2 loader;
    public final String url;
    public final BitmapLoader callback;

    public AsyncBitmapLoader(final ImageLoader2 imageLoader, final String url, final BitmapLoader bitmapLoader) {
        this.loader = imageLoader;
        this.url = url;
        this.callback = bitmapLoader;
    }

    @Override
    public final void run() {
        final ImageLoader2 imageLoader2 = this.loader;
        final String url = this.url;
        try {
            Bitmap cachedBitmap;
            // A cache hit skips the debug log and the load.
            if ((cachedBitmap = imageLoader2.getCachedBitmap(url)) == null) {
                Log2.debug(imageLoader2, "async getting image: " + url);
                cachedBitmap = imageLoader2.loadBitmap(url);
            }
            // Copied into a final local so the anonymous Runnable can capture it.
            final Bitmap bitmap = cachedBitmap;
            AppContextHolder.post(new Runnable() {
                @Override
                public final void run() {
                    final AsyncBitmapLoader asyncBitmapLoader = AsyncBitmapLoader.this;
                    final Bitmap result = bitmap;
                    // A null bitmap means neither the cache nor the load produced one; onFinish
                    // runs after either branch.
                    if (result != null) {
                        asyncBitmapLoader.callback.onSuccess(result);
                    }
                    else {
                        asyncBitmapLoader.callback.onFailed(null);
                    }
                    asyncBitmapLoader.callback.onFinish();
                }
            });
        }
        catch (Throwable t) {
            // Anything thrown before or during posting is only logged with the URL, so in that
            // case the callback gets no call at all.
            Logger3.getInstance().error(t, StringJoiner.join("asyncGetBitmap url:", url, " "));
        }
    }
}
