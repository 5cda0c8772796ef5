/*
 * Adapts a bitmap load to a callback: on success the base class handling runs first, then the same
 * bitmap goes to onLoaded.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCallback extends BitmapLoader {
    public final BitmapLoadedAction onLoaded;

    public BitmapCallback(BitmapLoadedAction onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onSuccess(Bitmap result) {
        Bitmap bitmap = result;
        super.onSuccess(bitmap);
        this.onLoaded.invoke(bitmap);
    }
}
