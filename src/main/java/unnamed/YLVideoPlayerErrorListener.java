/*
 * Handles player errors for a YLVideoAnimationView. It logs the exception and reason under the
 * VideoPlayInternal tag, then calls the view's onErrorCallback with true and marks errorShown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chinese.episode.view.YLVideoAnimationView;
import com.zebra.lib.log.tags.CommonBizTag;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class YLVideoPlayerErrorListener implements PlayerErrorListener {
    public final YLVideoAnimationView view;

    public YLVideoPlayerErrorListener(YLVideoAnimationView yLVideoAnimationView) {
        this.view = yLVideoAnimationView;
    }

    @Override
    public final void onPlayerError(int reason, @NotNull Exception exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        LogTag commonTag = CommonBizTag.VideoPlayInternal;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonTag, "commonTag");
        LogCenter.Channel logger = LogCenter.DEFAULT;
        // The tag is set on the shared DEFAULT channel before the error call, so the error line is
        // written under that tag.
        logger.tag(commonTag.getTag());
        logger.error(exception, "YLVideoAnimationView onPlayerError, reason=" + reason);
        YLVideoAnimationView animationView = this.view;
        ((Function1) animationView.onErrorCallback).invoke(Boolean.TRUE);
        // The flag is set only after the callback returns, so an exception thrown by the callback
        // leaves errorShown unchanged.
        animationView.errorShown = true;
    }
}
