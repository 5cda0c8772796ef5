package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Where a picture load delivers: it holds its request and is told when the load starts, fails or
 * is cleared, and when its owner starts, stops or is destroyed.
 */
public interface ImageTarget<Z> {
    ImageRequest getRequest();

    void setRequest(ImageRequest request);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void onStart();

    void onStop();

    void onDestroy();
}
