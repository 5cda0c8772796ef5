/*
 * Acts as an image-view load target. It shows the placeholder, error or cleared drawable, and
 * hands each loaded resource to the subclass through setResource. When the loaded resource is
 * Animatable, it keeps it in animation, starts it, and lets the lifecycle callbacks onStart and
 * onStop resume or pause it. Every path that replaces or clears the resource also resets animation
 * to null.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends BoundViewTarget<ImageView, Z> {

    /**
     * Non-null only between an onResourceReady that delivered an Animatable and the next start,
     * clear or failure.
     */
    @Nullable
    public Animatable animation;

    public AnimatableImageTarget(View view) {
        super(view);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
        // The running animation is stopped before the reference is dropped, so it does not keep
        // running on a view whose content was cleared.
        Animatable animatable = animation;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animation = null;
        view.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable drawable) {
        setResource(null);
        animation = null;
        view.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        // Unchecked cast; the subclass receives the resource before any animation starts.
        setResource((Z) resource);
        if (resource instanceof Animatable) {
            animation = (Animatable) resource;
            ((Animatable) resource).start();
        } else {
            // Clearing here stops onStart from restarting an animation left over from an earlier
            // load.
            animation = null;
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        setResource(null);
        animation = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = animation;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = animation;
        if (animatable != null) {
            animatable.stop();
        }
    }

    public abstract void setResource(@Nullable Z resource);
}
