package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Base image target that stores the request set on it and returns it from getRequest. Every load
 * and lifecycle callback is left empty, so subclasses override only the ones they react to.
 */
@Deprecated
public abstract class RequestTarget<Z> implements ImageTarget<Z> {
    /**
     * Holds whatever setRequest last stored, including null; getRequest returns it unchanged.
     */
    public ImageRequest request;

    @Override
    @Nullable
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void setRequest(@Nullable ImageRequest imageRequest) {
        this.request = imageRequest;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
