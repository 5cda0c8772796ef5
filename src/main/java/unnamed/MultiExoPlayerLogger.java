/*
 * Writes fixed debug lines for multi-player playback events. Each call builds a fresh logger
 * tagged with the media-player business tag and the "multi_exo" sub-tag.
 */
package unnamed;

import com.zebra.lib.log.tags.BizTag;

public class MultiExoPlayerLogger implements ItemSelectionListener {
    public static ZebraLog.Logger logger() {
        return ZebraLog.withSubTag(ZebraLog.tagged(ZebraLog.INSTANCE, BizTag.MediaPlayer, null, 6), "multi_exo");
    }

    @Override
    public void onItemChanged(int trackIndex) {
        // The track index is ignored, so only the event name reaches the log.
        logger().d(" onTrackStart: ");
    }

    public final void logPreparing() {
        logger().d(" onPreparing: ");
    }

    public final void logTaskEnd() {
        logger().d(" onTaskEnd: ");
    }

    public final void logTaskPlaying() {
        logger().d(" onTaskPlaying: ");
    }

    public final void logTaskStart() {
        logger().d(" onTaskStart: ");
    }

    public final void logTrackPlaying() {
        logger().d(" onTrackPlaying: ");
    }
}
