/*
 * Reports video player behaviour for an episode chapter. Most callbacks do nothing, and the
 * resolution, panel, start, first-frame and stop callbacks forward to the interface defaults.
 * Lock, play, play/pause and drag-end send frog click events; each event lists its action fields
 * first, followed by the eleven chapter context pairs from buildEventParams. The drag start time
 * is kept in a field, so onDragProgressStart must run before onDragProgressEnd for a meaningful
 * range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.video.player.features.quality.Language;
import com.zebra.video.player.statistics.IVideoBehaviorStatistics;
import com.zebra.video.player.statistics.PlayStartFromType;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EpisodeChapterStatistics implements IVideoBehaviorStatistics {
    @Nullable
    public final Integer stageId;
    @Nullable
    public final Integer subject;
    @Nullable
    public final Integer weekIndex;
    @Nullable
    public final Integer dayIndex;
    public final int missionId;
    @Nullable
    public final Integer chapterType;
    @Nullable
    public final String chapterName;
    /**
     * A null value is reported the same as false.
     */
    @Nullable
    public final Boolean isFinished;
    @Nullable
    public final Boolean isChapterFirst;
    /**
     * Zero-based; it is reported as chapternum, one higher.
     */
    public final int chapterIndex;
    /**
     * Written by onDragProgressStart and read by onDragProgressEnd. It stays 0 if no start
     * arrived, and is not cleared after logging, so a second end reuses the last start.
     */
    public long dragStartTime;

    @Override
    public final void onPlayerResumed() {
    }

    @Override
    public final void onMuteChanged(boolean muted) {
    }

    @Override
    public final void onSeekForward(int seconds) {
    }

    @Override
    public final void onSeekBackward(int seconds) {
    }

    @Override
    public final void onControllerVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onReplayClick() {
    }

    @Override
    public final void onBackClick() {
    }

    /**
     * Only the resolution is forwarded; fromUser is dropped.
     */
    @Override
    public final void onResolutionPanelShown(@NotNull Language resolution, boolean fromUser) {
        IVideoBehaviorStatistics.Defaults.onResolutionPanelShown(resolution);
    }

    @Override
    public final void onLoadingShown() {
    }

    @Override
    public final void onResolutionSwitchFailed(@NotNull Language resolution, boolean fromUser) {
        IVideoBehaviorStatistics.Defaults.onResolutionSwitchFailed(resolution);
    }

    /**
     * The from and to positions are not forwarded; only the unfold type is.
     */
    @Override
    public final void onPanelUnfolded(int from, int to, @NotNull String unfoldType) {
        IVideoBehaviorStatistics.Defaults.onPanelUnfolded(unfoldType);
    }

    @Override
    public final void onPanelFolded(int from, int to, @NotNull String unfoldType) {
        IVideoBehaviorStatistics.Defaults.onPanelFolded(unfoldType);
    }

    @Override
    public final void onLockClick(boolean locked) {
        PairList pairList = new PairList(2);
        // The value is inverted: locked true is sent as 0, and false is sent as 1.
        Pair pair = new Pair("actiontype", !locked ? 1 : 0);
        pairList.add(pair);
        pairList.addSpread(this.buildEventParams());

        // Converted to an array because the logger takes the pairs as varargs.
        Pair[] pairs = (Pair[]) ((ArrayList)pairList.list).toArray(new Pair[0]);
        FrogLogUtils.logFrogEvent("/click/EpisodeChapterTime/lockButton", pairs);
    }

    @Override
    public final void onFastResolutionSelected(@NotNull Language fastResolution, boolean fromUser) {
        IVideoBehaviorStatistics.Defaults.onFastResolutionSelected(fastResolution);
    }

    @Override
    public final void onResolutionSelected(@NotNull Language resolution, boolean fromUser) {
        IVideoBehaviorStatistics.Defaults.onResolutionSelected(resolution);
    }

    @Override
    public final void onPlayStartFrom(@NotNull PlayStartFromType type) {
        IVideoBehaviorStatistics.Defaults.onPlayStartFrom(type);
    }

    @Override
    public final void onPlayerPrepared() {
    }

    @Override
    public final void onPlayClick(long position, boolean playing) {
        // Logs to the same playButton path as onPlayPauseClick; playing true is sent as 1.
        PairList pairList = new PairList(2);
        Pair pair = new Pair("actiontype", playing ? 1 : 0);
        pairList.add(pair);
        pairList.addSpread(this.buildEventParams());

        Pair[] pairs = (Pair[]) ((ArrayList)pairList.list).toArray(new Pair[0]);
        FrogLogUtils.logFrogEvent("/click/EpisodeChapterTime/playButton", pairs);
    }

    @Override
    public final void onPlayerCompleted() {
    }

    @Override
    public final void onPlayerError(int code) {
    }

    @Override
    public final void onFirstFrameRendered(long duration, @NotNull Language resolution) {
        IVideoBehaviorStatistics.Defaults.onFirstFrameRendered(resolution);
    }

    @Override
    public final void onBufferingStart() {
    }

    @Override
    public final void onSpeedChanged(float speed) {
    }

    @Override
    public final void onBufferingEnd() {
    }

    @Override
    public final void onFullScreenChanged(boolean fullScreen) {
    }

    @Override
    public final void onUrlChanged(@NotNull String url) {
    }

    @Override
    public final void onPlayerReleased() {
    }

    @Override
    public final void onPlayerStopped(boolean completed, long position, @NotNull Language resolution) {
        IVideoBehaviorStatistics.Defaults.onPlayerStopped(resolution);
    }

    @Override
    public final void onProgressUpdated(long position, long duration) {
    }

    @Override
    public final void onPlayPauseClick(long position, boolean playing) {
        PairList pairList = new PairList(2);
        Pair pair = new Pair("actiontype", playing ? 1 : 0);
        pairList.add(pair);
        pairList.addSpread(this.buildEventParams());

        Pair[] pairs = (Pair[]) ((ArrayList)pairList.list).toArray(new Pair[0]);
        FrogLogUtils.logFrogEvent("/click/EpisodeChapterTime/playButton", pairs);
    }

    @Override
    public final void onDragProgressEnd(long endTime) {
        PairList pairList = new PairList(3);
        // Pairs the remembered drag start with this end time, for example starttime 12000 and
        // endtime 30000.
        Pair pair = new Pair("starttime", this.dragStartTime);
        pairList.add(pair);
        pair = new Pair("endtime", endTime);
        pairList.add(pair);
        pairList.addSpread(this.buildEventParams());

        Pair[] pairs = (Pair[]) ((ArrayList)pairList.list).toArray(new Pair[0]);
        FrogLogUtils.logFrogEvent("/click/EpisodeChapterTime/fastForward", pairs);
    }

    @Override
    public final void onDragProgressStart(long startTime) {
        this.dragStartTime = startTime;
    }

    @Override
    public final void onPlayerPaused() {
    }

    /**
     * Builds the eleven context pairs in a fixed order. Null Integer and String fields are passed
     * through as null values. Each Boolean flag becomes 1 only when it is exactly true, so null
     * and false both give 0.
     */
    public final Pair<String, Object>[] buildEventParams() {
        Pair[] params = new Pair[11];
        Pair pair = new Pair("stageid", this.stageId);
        params[0] = pair;
        pair = new Pair("subject", this.subject);
        params[1] = pair;
        pair = new Pair("weekidx", this.weekIndex);
        params[2] = pair;
        pair = new Pair("dayidx", this.dayIndex);
        params[3] = pair;
        pair = new Pair("missionid", this.missionId);
        params[4] = pair;
        pair = new Pair("chaptertype", this.chapterType);
        params[5] = pair;
        pair = new Pair("chaptername", this.chapterName);
        params[6] = pair;
        pair = new Pair("isfinished", Intrinsics.areEqual(this.isFinished, true) ? 1 : 0);
        params[7] = pair;
        pair = new Pair("ischapterfirst", Intrinsics.areEqual(this.isChapterFirst, true) ? 1 : 0);
        params[8] = pair;
        // Converts the zero-based index, so chapter index 0 is reported as 1.
        pair = new Pair("chapternum", this.chapterIndex + 1);
        params[9] = pair;
        LinkedHashSet sessions = SessionTracker.activeSessions;
        // Read on every call, so each event carries the session id current at logging time.
        pair = new Pair("sessionid", GlobalParams.get("sessionId"));
        params[10] = pair;
        return params;
    }

    public EpisodeChapterStatistics(int missionId, int chapterIndex, @Nullable Integer stageId, @Nullable Integer subject, @Nullable Integer weekIndex, @Nullable Integer dayIndex, @Nullable Integer chapterType, @Nullable String chapterName, @Nullable Boolean isFinished, @Nullable Boolean isChapterFirst) {
        this.stageId = stageId;
        this.subject = subject;
        this.weekIndex = weekIndex;
        this.dayIndex = dayIndex;
        this.missionId = missionId;
        this.chapterType = chapterType;
        this.chapterName = chapterName;
        this.isFinished = isFinished;
        this.isChapterFirst = isChapterFirst;
        this.chapterIndex = chapterIndex;
    }
}
