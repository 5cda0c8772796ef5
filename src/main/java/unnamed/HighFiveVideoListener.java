/*
 * Handles ExoPlayer events for a HighFiveVideosView. A media item transition may tell the view's
 * EventListener that playback moved forward; errors and state changes are only logged under the
 * HighFiveVideosView tag. The listener reads and writes the view's lastWindowIndex and reads its
 * player, so it shares that state with the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.ui.EventListener;
import com.vallenix.android.zebraenglish.ui.HighFiveVideosView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighFiveVideoListener implements Player.EventListener {

    public final HighFiveVideosView videosView;

    public HighFiveVideoListener(HighFiveVideosView highFiveVideosView) {
        this.videosView = highFiveVideosView;
    }

    @Override
    public final void onMediaItemTransition(@Nullable MediaItem mediaItem, int i) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, i);
        HighFiveVideosView highFiveVideosView = this.videosView;
        // onNextVideo fires only when the current window index is greater than the last one seen.
        // Moving from 1 to 2 reports 2; going back from 2 to 0, or staying on the same index,
        // reports nothing.
        int i2 = highFiveVideosView.lastWindowIndex;
        SimpleExoPlayer simpleExoPlayer = highFiveVideosView.player;
        if (i2 < simpleExoPlayer.getCurrentWindowIndex()) {
            EventListener eventListener = highFiveVideosView.getEventListener();
            if (eventListener != null) {
                eventListener.onNextVideo(simpleExoPlayer.getCurrentWindowIndex());
            }
        }
        // The index is stored after every transition, forward or not, so the next comparison
        // starts from where playback is now.
        highFiveVideosView.lastWindowIndex = simpleExoPlayer.getCurrentWindowIndex();
        Logger.Tree tree = Logger.tree;
        tree.debug(LogMessageBuilder.start(tree, "HighFiveVideosView", "onMediaItemTransition ").append(mediaItem != null ? mediaItem.mediaId : null).append("，getCurrentWindowIndex ").append(simpleExoPlayer.getCurrentWindowIndex()).toString());
    }

    @Override
    public final void onPlayerError(@NotNull ExoPlaybackException exoPlaybackException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
        Logger.Tree tree = Logger.tree;
        tree.tag("HighFiveVideosView");
        tree.error(exoPlaybackException, "onPlayerError");
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        Logger.Tree tree = Logger.tree;
        tree.tag("HighFiveVideosView");
        tree.debug("onPlayerStateChanged playWhenReady=" + z + "  playbackState=" + i);
    }
}
