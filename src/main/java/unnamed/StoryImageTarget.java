/*
 * Image-load callback for the landscape story fragment. A successful load puts the drawable on the
 * fragment's story image view, and a failure is logged. Lifecycle, placeholder and cleared events
 * are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.vallenix.android.chinese.episode.fragment.EngLandscapeStoryFragment;

import org.jetbrains.annotations.Nullable;

public final class StoryImageTarget implements ImageLoadCallback {
    public final EngLandscapeStoryFragment fragment;

    public StoryImageTarget(EngLandscapeStoryFragment engLandscapeStoryFragment) {
        this.fragment = engLandscapeStoryFragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPlaceholderShown(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Drawable; any other type throws ClassCastException.
        Drawable drawable = (Drawable) obj;
        ImageView imageView = EngLandscapeStoryFragment.getStoryImageView(this.fragment);
        // If the fragment returns no story image view, the drawable is dropped.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final void onLoadFailed(@Nullable Exception exc) {
        bl8.b logBuilder = bl8.a;
        // The label "storyNotShow" is passed first and then the exception, which may be null.
        logBuilder.s("storyNotShow");
        logBuilder.e(exc);
    }
}
