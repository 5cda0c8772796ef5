/*
 * Handles the result of an episode request for a cover activity. On failure it logs, shows the
 * locally stored episode if there is one or else a load error, and always sends a P2 report to the
 * answer-process reporter. Only HTTP 500 responses and JSON parse failures also file a server-data
 * error report. On success it checks that the returned episode matches the activity's episode id.
 * A match is normalized, saved, unmarked for forced update, stored on the activity and shown. A
 * mismatch is reported instead. Both success branches end by passing the result to
 * EpisodeLoadTracker.
 */
package unnamed;

import android.util.Log;

import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.zebraenglish.BaseEpisodeCoverActivity;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.vallenix.android.zebraenglish.frog.FrogUtils;
import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.vallenix.android.zebraenglish.utils.EpisodeUtil;
import com.google.gson.JsonParseException;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.error.report.ErrorReportServiceApi;
import com.zebra.service.error.report.ErrorReporter;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class EpisodeFetchCallback extends ApiCallback {

    public final BaseEpisodeCoverActivity coverActivity;

    public EpisodeFetchCallback(BaseEpisodeCoverActivity coverActivity) {
        this.coverActivity = coverActivity;
    }

    @Override
    public final void onFailed(@Nullable Throwable th) {
        super.onFailed(th);
        BaseEpisodeCoverActivity baseEpisodeCoverActivity = this.coverActivity;
        // The analytics event and the info log run for every failure, before the fallback is
        // chosen.
        FrogUtils.logEvent(baseEpisodeCoverActivity, "ResoureDownloadWatching/getApiFail");
        LogHelper.withTag(LogHelper.INSTANCE, BizTag.EpisodeCover, null, 6).info("get episodeCall fail");
        if (baseEpisodeCoverActivity.getLocalEpisode() != null) {
            // fall back to the locally stored episode
            BaseEpisodeCoverActivity.showEpisode(baseEpisodeCoverActivity, baseEpisodeCoverActivity.getLocalEpisode());
        } else {
            LogHelper.withTag(LogHelper.INSTANCE, BizTag.EpisodeCover, null, 6).e(th);
            // Reached only when there is no local episode, so the episode passed to showLoadError
            // is null here.
            BaseEpisodeCoverActivity.showLoadError(baseEpisodeCoverActivity, th, "fetchEpisode", baseEpisodeCoverActivity.getLocalEpisode());
        }
        ErrorReportServiceApi errorReportServiceApi = ErrorReportServiceApi.INSTANCE;
        // Every failure type is sent to this reporter, with the throwable's string form as the
        // only extra field.
        errorReportServiceApi.getAnswerProcessReporter().errorServer("episodeAutoUpdateLogic fail", AnswerProcessErrorLevel.P2, baseEpisodeCoverActivity.getAnswerProcessInfo(), new Pair[]{new Pair<>("throwable ", String.valueOf(th))});
        // Returns unless the error is an HttpStatusException with status 500 or a
        // JsonParseException. For example, a 404 or a timeout stops here after the P2 report,
        // while a 500 goes on to the level-0 report below.
        if ((!(th instanceof HttpStatusException) || ((HttpStatusException) th).getStatusCode() != 500) && !(th instanceof JsonParseException)) {
            return;
        }
        ErrorReporter errorReporter = errorReportServiceApi.getErrorReporter();
        Scene scene = Scene.EpisodeServerFail;
        ErrorType errorType = ErrorType.InvalidServerData;
        ErrorLevel errorLevel = ErrorLevel.LEVEL_0;
        Integer episodeId = baseEpisodeCoverActivity.getEpisodeId();
        Mission mission = baseEpisodeCoverActivity.mission;
        // missionId is null when the activity has no mission. The full stack trace goes in as
        // errorMessage.
        errorReporter.report(scene, errorType, errorLevel, new Pair[]{new Pair<>("episodeId", episodeId), new Pair<>("missionId", mission != null ? Integer.valueOf(mission.getId()) : null), new Pair<>("errorMessage", Log.getStackTraceString(th))});
    }

    @Override
    public final void onSuccess(Object obj) {
        // obj may be null. The null check below sends a null episode to the mismatch branch.
        Episode episode = (Episode) obj;
        super.onSuccess(episode);
        LogHelper.withTag(LogHelper.INSTANCE, BizTag.EpisodeCover, null, 6).info("get episodeCall success");
        BaseEpisodeCoverActivity baseEpisodeCoverActivity = this.coverActivity;
        // A null episode, or one whose id differs from the activity's episode id, is neither saved
        // nor shown. For example, a response for episode 12 while the activity holds 15 is only
        // reported as a mismatch.
        if (episode != null && baseEpisodeCoverActivity.getEpisodeId() == episode.getId()) {
            FrogUtils.logEvent(baseEpisodeCoverActivity, "ResoureDownloadWatching/getApiSuccess");
            // Normalized before saving, so the stored copy and the copy handed to the activity are
            // the same normalized object.
            EpisodeUtil.normalize(episode);
            Mission mission = baseEpisodeCoverActivity.mission;
            // The mission id is passed through IntUtil.orZero, which receives null when the
            // activity has no mission.
            BaseSubjectServiceApi.INSTANCE.getEpisodeStore().saveEpisode(episode, IntUtil.orZero(mission != null ? Integer.valueOf(mission.getId()) : null));
            EpisodeDownloader downloader = baseEpisodeCoverActivity.episodeDownloader;
            // The force-update mark is cleared only when the activity has a downloader. Passing
            // null records the state the log line calls "force false".
            if (downloader != null) {
                Integer episodeId = baseEpisodeCoverActivity.getEpisodeId();
                EpisodeDownloader.log("markForceUpdate: epsodeId " + episodeId + " force false");
                ForceUpdateRecorder recorder = downloader.repository.getForceUpdateRecorder();
                recorder.setForceUpdate(episodeId, null);
            }
            // The activity stores the episode, then shows it, then is told it was saved. The store
            // write above has already happened by the time onEpisodeSaved runs.
            baseEpisodeCoverActivity.setEpisode(episode);
            BaseEpisodeCoverActivity.showEpisode(baseEpisodeCoverActivity, episode);
            baseEpisodeCoverActivity.onEpisodeSaved();
            CarpUtilsKt.reportCarp("SaveEpisodeToLocalSuccess", baseEpisodeCoverActivity.getTrackParams());
        } else {
            BaseEpisodeCoverActivity.reportEpisodeMismatch("event/BaseEpisodeCoverActivity/getEpisode", baseEpisodeCoverActivity.mission, episode);
        }
        // Runs for both matched and mismatched responses, including a null episode, so the tracker
        // sees every successful call.
        Mission mission = baseEpisodeCoverActivity.mission;
        EpisodeLoadTracker.onEpisodeFetched(episode, mission != null ? Integer.valueOf(mission.getId()) : null);
    }
}
