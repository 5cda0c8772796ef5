/*
 * Statistics sink for a video player. Errors and language events are forwarded to
 * IVideoBehaviorStatistics companion helpers. Play start, resume, pause and stop are written to
 * the app log under the VideoStatistics tag. Speed and subtitle button clicks go to SlsClog with
 * fixed event paths. The remaining callbacks, such as buffering, seek, volume and progress, do
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.video.player.features.quality.Language;
import com.zebra.video.player.statistics.IVideoBehaviorStatistics;
import com.zebra.video.player.statistics.PlayStartFromType;

import org.jetbrains.annotations.NotNull;

public final class VideoStatisticsLogger implements IVideoBehaviorStatistics {
    @Override
    public final void onPlayError(int i, int i2, @NotNull String str) {
        // Only the message is forwarded; the two numeric codes are not passed on.
        IVideoBehaviorStatistics.Companion.logPlayError(str);
    }

    @Override
    public final void onControlBarVisibilityChanged(boolean z) {
    }

    @Override
    public final void onLanguageSwitchStart(@NotNull Language language, boolean z) {
        // Only the language is forwarded; the boolean flag is not.
        IVideoBehaviorStatistics.Companion.logLanguageSwitchStart(language);
    }

    @Override
    public final void onLanguageSwitchSuccess(@NotNull Language language, boolean z) {
        IVideoBehaviorStatistics.Companion.logLanguageSwitchSuccess(language);
    }

    @Override
    public final void onPlayerStarted(@NotNull PlayStartFromType playStartFromType) {
        Intrinsics.checkNotNullParameter(playStartFromType, "fromType");
        // Each logging method sets the tag immediately before its log call, so every message is
        // written under VideoStatistics.
        AppLog.logger.tag("VideoStatistics");
        AppLog.logger.log("onPlayerStarted");
    }

    @Override
    public final void onPlayerPrepared() {
    }

    @Override
    public final void onSeekStart(long j, boolean z) {
    }

    @Override
    public final void onPlayerResumed() {
        AppLog.logger.tag("VideoStatistics");
        AppLog.logger.log("onPlayerResumed");
    }

    @Override
    public final void onPlayerStateChanged(int i) {
    }

    @Override
    public final void onLanguageLoadTime(long j, @NotNull Language language) {
        // The load time is not passed on; the helper receives only the language.
        IVideoBehaviorStatistics.Companion.logLanguageLoadTime(language);
    }

    @Override
    public final void onPlayerCompleted() {
    }

    @Override
    public final void onSpeedChanged(float f) {
    }

    @Override
    public final void onReplay() {
    }

    @Override
    public final void onSubtitleButtonClick(boolean z) {
        LazyRef<SlsClog> instanceLazy = SlsClog.instanceLazy;
        // Fixed event path; the button's boolean state is not reported.
        SlsClog.Companion.log("/event/EpisodeChapterTime/SubTitleButton");
    }

    @Override
    public final void onQualityChanged(@NotNull String str) {
    }

    @Override
    public final void onPlayerStopped() {
        AppLog.logger.tag("VideoStatistics");
        AppLog.logger.log("onPlayerStopped");
    }

    @Override
    public final void onLanguageLoadResult(boolean z, long j, @NotNull Language language) {
        // The success flag and duration are not passed on, only the language.
        IVideoBehaviorStatistics.Companion.logLanguageLoadResult(language);
    }

    @Override
    public final void onProgressUpdate(long j, long j2) {
    }

    @Override
    public final void onSeekEnd(long j, boolean z) {
    }

    @Override
    public final void onDragProgressEnd(long j) {
    }

    @Override
    public final void onDragProgressStart(long j) {
    }

    @Override
    public final void onPlayerPaused() {
        AppLog.logger.tag("VideoStatistics");
        AppLog.logger.log("onPlayerPaused");
    }

    @Override
    public final void onBufferingStart() {
    }

    @Override
    public final void onFullScreenChanged(boolean z) {
    }

    @Override
    public final void onVolumeChanged(int i) {
    }

    @Override
    public final void onBrightnessChanged(int i) {
    }

    @Override
    public final void onLockChanged(boolean z) {
    }

    @Override
    public final void onSpeedButtonClick() {
        LazyRef<SlsClog> instanceLazy = SlsClog.instanceLazy;
        // Fixed event path with no speed value attached.
        SlsClog.Companion.log("/event/EpisodeChapterTime/speedBtn");
    }

    @Override
    public final void onBufferingEnd() {
    }

    @Override
    public final void onLanguageSwitchFail(@NotNull Language language, boolean z) {
        IVideoBehaviorStatistics.Companion.logLanguageSwitchFail(language);
    }

    @Override
    public final void onPlayerReleased() {
    }

    @Override
    public final void onLanguageClick(@NotNull Language language, boolean z) {
        // Validates the language but records nothing.
        Intrinsics.checkNotNullParameter(language, "language");
    }

    @Override
    public final void onLoadError(int i, int i2, @NotNull String str) {
        // Like onPlayError, only the message string is forwarded.
        IVideoBehaviorStatistics.Companion.logLoadError(str);
    }
}
