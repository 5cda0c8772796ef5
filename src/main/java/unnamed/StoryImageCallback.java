/*
 * Receives image-load events for the landscape story fragment. On success it puts the loaded
 * drawable into the fragment's story image view, and a failure is logged under the "storyNotShow"
 * tag. The start, clear and lifecycle callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.vallenix.android.chinese.episode.fragment.EngLandscapeStoryFragment;

import org.jetbrains.annotations.Nullable;

public final class StoryImageCallback implements ImageLoadCallback {

    public final EngLandscapeStoryFragment fragment;

    public StoryImageCallback(EngLandscapeStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeHolder) {
    }


    @Override
    public final void onLoadFailed(@Nullable Exception e) {
        LogChannel logger = Logger2.channel;
        logger.tag("storyNotShow");
        logger.error(e);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onSuccess(Object o) {

        Drawable drawable = (Drawable) o;

        EngLandscapeStoryFragment engLandscapeStoryFragment = fragment;
        ImageView imageView = EngLandscapeStoryFragment.getStoryImageView(engLandscapeStoryFragment);
        // The story image view can be null, for example when the fragment has no view. In that
        // case the image is dropped without an error.
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
