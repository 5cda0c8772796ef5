/*
 * Image-load target that puts a ready drawable into the ReportWordCard's imageView and then fires
 * the card's onImageLoaded callback. Before that it logs the view's measured width and height,
 * once to the app log and once through SlsClog under a monitor path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.episode.ui.ReportWordCard;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ReportWordCardTarget extends DrawableViewTarget {
    public final ReportWordCard card;

    /**
     * The ImageView goes to the base target, but onResourceReady writes into card.imageView
     * instead.
     */
    public ReportWordCardTarget(ReportWordCard reportWordCard, ImageView imageView) {
        super((View) imageView);
        this.card = reportWordCard;
    }

    @Override
    public final void onResourceReady(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "resource");
        ReportWordCard card = this.card;
        // If the card has no imageView, the drawable is dropped and onImageLoaded is not called.
        if (card.imageView != null) {
            AppLog.LogBuilder logBuilder = AppLog.logger;
            ImageView imageView = card.imageView;
            logBuilder.log("onResourceReady: called iv width " + imageView.getMeasuredWidth() + " height " + imageView.getMeasuredHeight());
            LazyHolder<SlsClog> lazyHolder = SlsClog.instanceLazy;
            Pair pair = new Pair<>("page", "ReportWordCard");
            String width = String.valueOf(imageView.getMeasuredWidth());
            Pair pair1 = new Pair<>("width", width);
            String height = String.valueOf(imageView.getMeasuredHeight());
            SlsClog.Companion.log("/GlideView/WidthHeight/Monitor", pair, pair1, new Pair<>("height", height));
            imageView.setImageDrawable(drawable);
            card.onImageLoaded.invoke();
        }
    }
}
