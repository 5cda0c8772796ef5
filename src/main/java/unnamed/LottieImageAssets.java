/*
 * Holds image asset state for a Lottie drawable: a base folder ending in a slash, the host view's
 * context, the asset map and a delegate. setBitmap replaces an entry's bitmap under a lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.yuanfudao.lottie.ImageAssetDelegate;

import java.util.HashMap;

public final class LottieImageAssets {
    /**
     * A static lock, so setBitmap calls on every instance serialize against each other.
     */
    public static final Object LOCK = new Object();
    @Nullable
    public ImageAssetDelegate application;
    public final Context context;
    public String baseUrl;
    public final HashMap<String, ImageAssetEntry> compositions;

    public LottieImageAssets(Drawable.Callback callback, String str, ImageAssetDelegate imageAssetDelegate, HashMap<String, ImageAssetEntry> hashMap) {
        this.baseUrl = str;
        // Appends a slash unless the string is empty or already ends with one, so "images" becomes
        // "images/". A null string also passes TextUtils.isEmpty and stays null.
        if (!TextUtils.isEmpty(str) && this.baseUrl.charAt(str.length() - 1) != '/') {
            this.baseUrl += '/';
        }
        // Without a host View there is no context, the supplied map is replaced by a new empty one
        // and the delegate stays null.
        if (!(callback instanceof View)) {
            LottieLog.warnOnce("LottieDrawable must be inside of a view for images to work.");
            this.compositions = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.compositions = hashMap;
        this.application = imageAssetDelegate;
    }

    public final void setBitmap(@Nullable Bitmap bitmap, String str) {
        synchronized (LOCK) {
            // str must key an existing entry, otherwise get returns null and the assignment
            // throws. With the empty map from a non-View callback, every call throws.
            this.compositions.get(str).bitmap = bitmap;
        }
    }
}
