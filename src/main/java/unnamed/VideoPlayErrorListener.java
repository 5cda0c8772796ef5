/*
 * Handles player errors for a video module view. It logs the error with the reason code, passes
 * the reason and exception to the module's player, and sends an event carrying the reason, the
 * full stack trace as text and the player's current url.
 */
package unnamed;

import com.zebra.android.ai.oral.view.AiOralVideoModuleView;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayErrorListener implements PlayErrorListener {
    public final AiOralVideoModuleView moduleView;

    public VideoPlayErrorListener(AiOralVideoModuleView moduleView) {
        this.moduleView = moduleView;
    }

    @Override
    public final void onPlayError(int reason, @NotNull Exception exception) {
        AiOralVideoModuleView moduleView2 = this.moduleView;
        BizTagOwner.INSTANCE.forView(moduleView2).error(exception, StringHelper.concat(reason, "onPlayError: reason="));
        VideoPlayer videoPlayer = moduleView2.player;
        videoPlayer.reportError(reason, exception);
        SlsLogKt.logEvent("AIOral/Video/PlayerError", new Pair[]{new Pair("reason", Integer.valueOf(reason)), new Pair("exception", AppLogUtils.stackTraceToString(exception)), new Pair("url", videoPlayer.getUrl())});
    }
}
