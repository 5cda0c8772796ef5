/*
 * Image request listener for the cover of SingleVideoActivity. Once the drawable is ready and the
 * activity's transition has not begun, it registers a pre-draw listener on the cover view, so the
 * follow-up work runs just before the cover is next drawn. Both callbacks return false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.zebraenglish.exhibit.activity.SingleVideoActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleVideoCoverListener implements GlideRequestListener {

    public final SingleVideoActivity activity;

    public SingleVideoCoverListener(SingleVideoActivity singleVideoActivity) {
        this.activity = singleVideoActivity;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object model, @NotNull GlideTarget glideTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(glideTarget, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, GlideTarget glideTarget, DataSource dataSource, boolean isFirstResource) {
        // The cast runs before the null check: a resource that is not a Drawable throws
        // ClassCastException, while null passes the cast and then fails checkNotNullParameter.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        SingleVideoActivity singleVideoActivity = this.activity;
        // Once transitionStarted is true, later ready callbacks add no listener; before that, each
        // ready callback adds another one.
        if (!singleVideoActivity.transitionStarted) {
            singleVideoActivity.getCoverView().getViewTreeObserver().addOnPreDrawListener(new SingleVideoPreDrawListener(singleVideoActivity));
        }
        return false;
    }
}
