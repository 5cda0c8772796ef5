/*
 * Image request listener for a handbook detail fragment's 2D model image. A failure is logged with
 * its exception. A ready drawable is logged and then reported to the fragment through
 * onModel2DReady. Both callbacks return false, which leaves the event unconsumed, so the target
 * still gets its normal handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PediaImageLoadListener implements ImageRequestListener {

    public final PediaHandbookDetailFragment fragment;

    public PediaImageLoadListener(PediaHandbookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object obj, @NotNull ImageTarget target, boolean z) {
        PediaHandbookDetailFragment pediaHandbookDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(target, "target");
        pediaHandbookDetailFragment.getClass();
        PediaHandbookDetailFragment.logger().error("ivModel2D onLoadFailed", e);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, ImageTarget target, DataSource dataSource, boolean z) {
        PediaHandbookDetailFragment pediaHandbookDetailFragment = this.fragment;
        Drawable drawable = (Drawable) obj;
        // The Drawable cast runs before the null check. A resource of another class fails with
        // ClassCastException, not a null-check error.
        Intrinsics.checkNotNullParameter(drawable, "resource");
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        PediaHandbookDetailFragment.logger().d("ivModel2D onResourceReady");
        PediaHandbookDetailFragment.onModel2DReady(pediaHandbookDetailFragment);
        return false;
    }
}
