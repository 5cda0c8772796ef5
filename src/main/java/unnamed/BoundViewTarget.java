package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A load target bound to one view: it holds the view and is told when a load starts, fails,
 * delivers its resource or is cleared, and when the owner starts or stops.
 */
public abstract class BoundViewTarget<T extends View, Z> {
    public final T view;

    @SuppressWarnings("unchecked")
    public BoundViewTarget(View view) {
        this.view = (T) view;
    }

    /** The base holds nothing of a load, so clearing has nothing of its own to release. */
    public void onLoadCleared(Drawable placeholder) {
    }

    public abstract void onLoadStarted(Drawable placeholder);

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onStart();

    public abstract void onStop();
}
