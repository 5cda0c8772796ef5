/*
 * Handles player errors for a YLVideoAnimationView: it logs the exception with its reason code,
 * calls the view's error callback with true, and then sets the view's playFailed flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.chinese.episode.view.YLVideoAnimationView;
import com.zebra.lib.log.tags.CommonBizTag;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PlayerErrorListener2 implements ErrorListener {
    public final YLVideoAnimationView view;

    public PlayerErrorListener2(YLVideoAnimationView yLVideoAnimationView) {
        this.view = yLVideoAnimationView;
    }

    @Override
    public final void onError(int i, @NotNull Exception exc) {
        LogTag logTag = CommonBizTag.VideoPlayInternal;
        Intrinsics.checkNotNullParameter(exc, "exception");
        Intrinsics.checkNotNullParameter(logTag, "commonTag");
        Logger2.Log log = Logger2.log;
        // The tag is set on the shared Logger2.log object just before logging, so this error is
        // filed under VideoPlayInternal.
        log.setTag(logTag.getTag());
        log.error(exc, "YLVideoAnimationView onPlayerError, reason=" + i);
        YLVideoAnimationView yLVideoAnimationView = this.view;
        ((Function1) yLVideoAnimationView.errorCallback).invoke(Boolean.TRUE);
        // This runs after the callback, so the callback still sees the earlier playFailed value.
        yLVideoAnimationView.playFailed = true;
    }
}
