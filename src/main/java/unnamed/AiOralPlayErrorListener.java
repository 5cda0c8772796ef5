/*
 * Reports a video player failure for an AI oral module view. It logs the exception under the
 * view's tag, lets the view's video control react, then sends a tracking event with the reason
 * code, the full stack trace text and the video url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.android.ai.oral.view.AiOralVideoModuleView;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AiOralPlayErrorListener implements OnPlayErrorListener {
    public final AiOralVideoModuleView view;

    public AiOralPlayErrorListener(AiOralVideoModuleView view) {
        this.view = view;
    }

    @Override // unnamed.OnPlayErrorListener
    public final void onPlayError(final int reason, @NotNull final Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The event payload holds exactly three key/value pairs, filled in as the steps below run.
        Pair[] pairs = new Pair[3];
        AiOralVideoModuleView moduleView = this.view;
        TagLogger.Companion.of(moduleView).error(exception, StringConcat.concat(reason, "onPlayError: reason="));
        OralVideoControl oralVideoControl = moduleView.videoControl;
        oralVideoControl.handlePlayError(reason, exception);
        pairs[0] = new Pair<>("reason", reason);
        String stackTrace = ThrowableFormatter.getStackTraceString(exception);
        pairs[1] = new Pair<>("exception", stackTrace);
        // The url is read after handlePlayError has run, so the event records whatever url the
        // control holds once it has reacted to the failure.
        String url = oralVideoControl.getVideoUrl();
        pairs[2] = new Pair<>("url", url);
        EventTracker.track("AIOral/Video/PlayerError", pairs);
    }
}
