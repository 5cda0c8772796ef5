/*
 * Receives video player behavior callbacks and turns some of them into analytics logs or
 * play-record updates. The rest are empty or call the interface defaults. Every report that goes
 * through playerHost is skipped when the host is null. Subclasses can override only the unlock and
 * drag handlers, because everything else is final. Drag start and drag end share
 * dragStartPosition, so start must come before end for the direction to be right.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.util.VideoStatHelper
import com.zebra.video.player.features.quality.Language
import com.zebra.video.player.statistics.IVideoBehaviorStatistics
import com.zebra.video.player.statistics.PlayStartFromType

internal open class VideoBehaviorStatsReporter(
    private val playerHost: VideoStatHelper?,
    private val missionId: Int,
    private val chapter: Chapter?,
    private val sourceType: Int,
    getPlayTime: () -> Int,
    private val callback: (seek: Boolean, newPosition: Int) -> Unit
) : IVideoBehaviorStatistics {
    /**
     * Set by onDragProgressStart and read by onDragProgressEnd. It starts at 0, so an end without
     * a start is compared against position 0.
     */
    private var dragStartPosition: Long = 0

    final override fun onHintClicked(opPos: Int, opCount: Int, desc: String) {
        playerHost?.reportHintClicked(opPos, opCount, desc)
    }

    final override fun onHintShown(opPos: Int, opCount: Int, desc: String) {
        playerHost?.reportHintShown(opPos, opCount, desc)
    }

    final override fun onPlayerPrepared() {

    }

    /**
     * Logs only when the unlock status is false, and only if the host supplies frog params.
     */
    override fun onUnlockClick(status: Boolean) {
        if (!status) {
            playerHost?.frogParams()?.let {
                FrogLogger.logWithParams(
                    "/click/EpisodeChapterTime/unlock",
                    *it
                )
            }
        }
    }

    /**
     * Rewind records skip kind 2 and forward records kind 1. The first argument is 1 when the seek
     * was automatic. The callback receives autoSwitch as its seek flag and 1 as the position.
     */
    final override fun onRewindClick(long: Long, autoSwitch: Boolean) {
        playerHost?.playRecord?.recordSkip(if (autoSwitch) 1 else 0, 2, 1)
        callback(autoSwitch, 1)
    }

    /**
     * The language, play-start and VIP overrides only call the interface defaults, and being final
     * they cannot be changed by subclasses.
     */
    final override fun onLanguageSelected(value: Language, autoSwitch: Boolean) {
        super.onLanguageSelected(value, autoSwitch)
    }

    final override fun onPlayerCompleted() {

    }

    final override fun onLanguageDialogShown(value: Language, autoSwitch: Boolean) {
        super.onLanguageDialogShown(value, autoSwitch)
    }

    final override fun onBufferingUpdate(amount: Int) {

    }

    final override fun onLanguageLoaded(fromQuality: Long, value: Language) {
        super.onLanguageLoaded(fromQuality, value)
    }

    final override fun onPlayStart(value: PlayStartFromType) {
        super.onPlayStart(value)
    }

    final override fun onFullScreenClick() {

    }

    final override fun onSpeedChanged(speed: Float) {
        // The speed is divided by 100 before reporting, so 150 is reported as "1.5".
        playerHost?.reportSpeed((speed / 100f).toString())
    }

    final override fun onAddToTvClick() {
        // Always logs, even without a host. The chapter type is null when no chapter was given.
        FrogLogger.log(
            "/click/ChineseEpisodeChapterTime/addtoTV",
            "missionid" to missionId,
            "chaptertype" to chapter?.type,
        )
    }

    final override fun onForwardClick(long: Long, autoSwitch: Boolean) {
        playerHost?.playRecord?.recordSkip(if (autoSwitch) 1 else 0, 1, 1)
        callback(autoSwitch, 1)
    }

    final override fun onSubtitleClick(enable: Boolean) {
        // Source type 3 logs the Chinese chapter path with the status inverted (enabled gives 0,
        // disabled gives 1). Other sources log the boolean itself.
        if (sourceType == 3) {
            FrogLogger.log(
                "/click/ChineseEpisodeChapterTime/subtitleButton",
                "missionid" to missionId,
                "chaptertype" to chapter?.type,
                "subtitlestatus" to if (!enable) 1 else 0
            )
        } else {
            FrogLogger.log(
                "/click/VideoTime/subtitleButton",
                "subtitlestatus" to enable
            )
        }
    }

    final override fun onPlayError(desc: String) {

    }

    final override fun onReplayClick() {

    }

    final override fun onVipVideoStatus(vipVideo: Boolean, long: Long, value: Language) {
        super.onVipVideoStatus(vipVideo, long, value)
    }

    final override fun onVideoSizeChanged(bitrateKbps: Long, resolution: Long) {
        // Stores only the resolution, narrowed to Int. The bitrate is not used.
        playerHost?.playRecord?.resolution = resolution.toInt()
    }

    override fun onDragProgressEnd(newPosition: Long) {
        val offset = newPosition - dragStartPosition
        // A positive offset reports direction 1, and zero or negative reports 2. For example, a
        // drag from 5000 to 8000 gives 1, and from 5000 back to 5000 gives 2.
        playerHost?.playRecord?.onDragEnd(newPosition.toInt(), if (offset > 0) 1 else 2)
    }

    override fun onDragProgressStart(oldPosition: Long) {
        // Stored first so the matching drag end can compute its offset.
        dragStartPosition = oldPosition
        playerHost?.playRecord?.onDragStart(oldPosition.toInt())
    }

    final override fun onPlayerPaused() {

    }

    final override fun onImageQualityClick() {
        // Logged only when the host exists and returns params.
        playerHost?.frogParams()?.let {
            FrogLogger.logWithParams(
                "/click/EpisodeChapterTime/imageQuality",
                *it
            )
        }
    }

    final override fun onControllerVisibilityChanged(autoSwitch: Boolean) {
    }

    final override fun onQualityChanged(autoSwitch: Int) {
        // The Int is passed straight through to the host.
        playerHost?.reportQuality(autoSwitch)
    }

    final override fun onDurationChanged(duration: Int) {

    }

    final override fun onAutoSwitchChanged(autoSwitch: Boolean) {
    }

    final override fun onSpeedButtonClick() {
        // The speed-button event is logged only when the host exists and returns params.
        playerHost?.frogParams()?.let {
            FrogLogger.logWithParams(
                "/event/EpisodeChapterTime/speedBtn",
                *it
            )
        }
    }

    final override fun onPlayerReleased() {

    }

    final override fun onLanguageClosed(closeStatus: Language, autoSwitch: Boolean) {
        super.onLanguageClosed(closeStatus, autoSwitch)
    }

    final override fun onBackClick() {
    }

    final override fun onLanguageSwitched(fromQuality: Language, autoSwitch: Boolean) {
        super.onLanguageSwitched(fromQuality, autoSwitch)
    }
}
