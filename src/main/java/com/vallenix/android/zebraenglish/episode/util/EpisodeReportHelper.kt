/*
 * Records that a chapter was finished, both on the server and in the local episode report store,
 * and answers whether chapters or whole episodes count as complete. The companion reads the stored
 * EpisodeReport for a mission. When the subject's switch is on and the report carries a
 * chapter-status brief, it trusts the brief's statuses; otherwise it checks the per-index
 * chapterReports list. Instance methods build a ChapterReport and then either upload a whole
 * EpisodeReport through EpisodeApi or post a chapter event through ChapterApi. On success they
 * write the server's answer back into the store and post local "episode_updated" or
 * "episode_finished" events. Each helper instance keeps its own uploaded flag, dialog switch and
 * fail callback, so a retry dialog only sees the settings of the helper that started the upload.
 */
package com.vallenix.android.zebraenglish.episode.util

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.chapter.Ext
import com.vallenix.android.zebraenglish.chapter.ReportResourceType
import com.vallenix.android.zebraenglish.chapter.ResourceReportItem
import com.vallenix.android.zebraenglish.episode.api.EpisodeApi
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.ChapterStatusInfo
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.utils.CoverReportUtil
import com.vallenix.android.zebraenglish.utils.MissionCarpUtils
import com.zebra.android.common.data.EpisodeReportParams
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import com.vallenix.android.zebraenglish.frog.FrogLogger
import unnamed.ApiCallback
import unnamed.DelayUtils
import unnamed.LiveReportNavigator
import unnamed.LocalEvents
import unnamed.Logger
import unnamed.ReportCheckCallback
import unnamed.ReportDialogView
import unnamed.SessionParams
import unnamed.ZBActivity
import unnamed.areChaptersFinished
import unnamed.findComponent
import unnamed.orZero
import zcc.basesubject.SwitchConsts
import dormera.report.ChapterReport

/**
 * All mutable state lives in the instance, not the companion. That is why navigateToNextChapter
 * can build a throwaway helper with its dialog disabled without touching the flags of any other
 * helper.
 */
class EpisodeReportHelper : EpisodeReportApi {
    /**
     * Reports only uploads made by this instance. A report already sitting in the store from an
     * earlier run does not make this true.
     */
    override fun getReportUploaded(): Boolean = reportUploaded

    /**
     * Set to true only in two places: the success callback of doUpdateEpisodeReport when the
     * server returned a report, and the success callback of
     * postChapterEventAndUpdateEpisodeReport. Nothing resets it to false.
     */
    private var reportUploaded = false
    /**
     * Read only when the user taps cancel on the upload-failure dialog. While it is null, cancel
     * runs nothing from this class.
     */
    private var failCallback: (() -> Unit)? = null
    /**
     * Checked at the moment a failure arrives, for uploads whose episode is not marked failed.
     * When it is false, no retry or cancel handler is attached to the dialog. disableDialog is the
     * only writer, and nothing turns it back on.
     */
    private var dialogEnabled = true

    /**
     * The companion holds no state and reads BaseSubjectServiceApi.episodeStore on every call, so
     * its answers follow whatever report was last put for the mission.
     */
    companion object : ReportCheckCallback {
        private const val TAG = "EpisodeReportHelper"

        /**
         * A null episode or a null mission id gives false before the store is read.
         */
        fun isEpisodeCompleted(episode: Episode?, missionId: Int?): Boolean {
            if (episode == null) {
                return false
            }
            if (missionId == null) {
                return false
            }
            val episodeReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId)
            // The brief path asks areChaptersFinished about the chapter types the episode itself
            // lists. It is taken only when the switch for the episode's subject is on and the
            // stored report already has a brief.
            if (isSwitchEnabledForSubject(episode.subject) && episodeReport?.chapterReportBrief != null) {
                return areChaptersFinished(
                    episodeReport.chapterReportBrief,
                    episode.notZebraCallOrReportOrGoodByeChapterTypes()
                )
            }
            // Legacy path: the episode counts as complete when the last counted chapter has a
            // report at its index. For example, with sizeOfNotZebraCallOrReportOrGoodBye 5,
            // lastIndex is 4, so chapterReports[4] must be non-null. A size of 0 gives index -1,
            // getOrNull returns null, and the result is false.
            val lastIndex = episode.sizeOfNotZebraCallOrReportOrGoodBye - 1
            return episodeReport?.chapterReports?.getOrNull(lastIndex) != null
        }

        /**
         * Unlike the override below, this overload also takes the episode and adds a match on
         * chapter type. A null episode is only logged: its subject is then null, the switch check
         * fails, and only the legacy lookups run.
         */
        fun isChapterCompleted(episode: Episode?, missionId: Int, chapterIndex: Int): Boolean {
            if (episode == null) {
                SlsClog.log("debug/isChapterCompleted/invalidParam", "msg" to "episode is null")
            }
            val episodeReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId)
            if (episodeReport != null && isSwitchEnabledForSubject(episode?.subject) &&
                episodeReport.chapterReportBrief != null
            ) {
                // An index past the brief's status list yields null, which is not FINISH, so the
                // result is false.
                return episodeReport.chapterReportBrief?.chapterStatusInfos
                    ?.getOrNull(chapterIndex)?.chapterStatus == ChapterStatus.FINISH
            }
            // Legacy check by position: any non-null report at chapterIndex counts as completed.
            var completed = episodeReport?.chapterReports?.getOrNull(chapterIndex) != null
            // Example: the chapter at index 2 has type 7 and chapterReports[2] is null, but
            // chapterReports[0] has chapterType 7, so the chapter counts as completed. A null
            // episode or an index out of range gives type -1, which only matches a stored report
            // whose type is -1.
            if (!completed) {
                // Fall back to matching the chapter type when the index has no report
                val type = episode?.chapters?.getOrNull(chapterIndex)?.type ?: -1
                episodeReport?.chapterReports?.forEach { chapterReport ->
                    if (chapterReport != null && chapterReport.chapterType == type) {
                        completed = true
                    }
                }
            }
            return completed
        }

        /** Whether the chapter at [chapterIndex] of the mission's episode already has its report. */
        fun isReportReadyOrCompleted(missionId: Int, chapterIndex: Int): Boolean {
            // With no stored report for the mission the answer is false. Otherwise the episode is
            // looked up under the episodeId that the stored report carries, not one given by the
            // caller.
            val episodeReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId) ?: return false
            val episode = EpisodeStore.instance.getEpisode(episodeReport.episodeId, missionId)
            return isChapterCompleted(episode, missionId, chapterIndex)
        }

        /**
         * Looks a chapter up by type instead of position, so it still works when the chapter's
         * index is unknown.
         */
        fun isChapterCompletedByChapterType(missionId: Int, chapterType: Int?): Boolean {
            // A null type is sent to the error reporter at LEVEL_1 and treated as not completed.
            if (chapterType == null) {
                ErrorReportServiceApi.errorReporter.report(
                    "chapterType is null",
                    "EpisodeReportHelper.isChapterCompletedByChapterType",
                    ErrorLevel.LEVEL_1,
                    "missionId" to missionId
                )
                return false
            }
            val episodeReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId)
            if (episodeReport != null) {
                val episode = EpisodeStore.instance.getEpisode(episodeReport.episodeId, missionId)
                if (episode == null) {
                    SlsClog.log(
                        "debug/isChapterCompletedByChapterType/getEpisodeIsNull",
                        "episodeId" to episodeReport.episodeId,
                        "missionId" to missionId
                    )
                }
                // In the brief path only the first status info with this type is checked. If the
                // brief has no entry for the type, the result is false.
                if (isSwitchEnabledForSubject(episode?.subject) && episodeReport.chapterReportBrief != null) {
                    return episodeReport.chapterReportBrief?.chapterStatusInfos
                        ?.firstOrNull { it.chapterType == chapterType }?.chapterStatus == ChapterStatus.FINISH
                }
            }
            // Legacy path: true if any stored chapter report has this type. It is also the path
            // taken when there is no stored report at all, and then it gives false.
            return episodeReport?.chapterReports?.any { it?.chapterType == chapterType } ?: false
        }

        /**
         * Maps a subject code to the remote switch that turns on the brief-based checks. Any other
         * code, including null, keeps the legacy chapterReports checks.
         */
        fun isSwitchEnabledForSubject(subject: Int?): Boolean = when (subject) {
            1 -> SwitchConsts.writingGlobalSwitch.value
            3, 4, 5 -> SwitchConsts.zcc.value
            7, 8 -> SwitchConsts.speaking.value
            else -> false
        }

        /**
         * Uploads a report for the chapter of the given type through a new helper whose failure
         * dialog is off, so a failure only reaches onResult(false). The chapter id, chapter report
         * id and star counts sent are zero, zero and null.
         */
        override fun navigateToNextChapter(
            activityZB: ZBActivity,
            missionId: Int,
            episodeId: Int,
            chapterType: Int,
            startTime: Long,
            onResult: (Boolean) -> Unit
        ) {
            val episode = EpisodeStore.instance.getEpisode(episodeId, missionId)
            // If the episode is missing or has no chapter of this type, the index is -1.
            // createChapterReport then gives type 0, and isLastChapter is true only for an episode
            // whose counted size is 0.
            val index = episode?.chapters?.indexOfFirst { it.type == chapterType } ?: -1

            val updateHelper =
                EpisodeReportHelper()
            updateHelper.disableDialog()

            // If the episode is null or has no chapters, updateEpisodeReportInternal returns early
            // and onResult is never called.
            updateHelper.updateEpisodeReport(
                activityZB = activityZB,
                missionId = missionId,
                episode = episode,
                chapterIndex = index,
                chapterId = 0L,
                chapterReportId = 0L,
                starCounts = null,
                speakTimes = 0,
                startTime = startTime,
                isEpisodeFailed = false,
                onResult = onResult,
                autoFrog = false
            )
        }

        override fun showCoverReport(missionId: Int?) {
            CoverReportUtil.refreshEpisodeReportBrief(missionId, AccountServiceApi.userLogic.userId, null)
        }

        /**
         * Same brief-then-index logic as the overload that takes an episode, but the episode is
         * resolved from the stored report and there is no fallback on chapter type.
         */
        override fun isChapterCompleted(missionId: Int, chapterIndex: Int): Boolean {
            val episodeReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId)
            if (episodeReport != null) {
                val episode = EpisodeStore.instance.getEpisode(episodeReport.episodeId, missionId)

                if (episode == null) {
                    // [debug] 走查数据
                    SlsClog.log(
                        "debug/isChapterCompleted/getEpisodeIsNull",
                        "episodeId" to episodeReport.episodeId,
                        "missionId" to missionId
                    )
                }

                if (isSwitchEnabledForSubject(episode?.subject) && episodeReport.chapterReportBrief != null) {
                    return episodeReport.chapterReportBrief?.chapterStatusInfos
                        ?.getOrNull(chapterIndex)?.chapterStatus == ChapterStatus.FINISH
                }
            }
            // Also reached when no report is stored, which returns false.
            return episodeReport?.chapterReports?.getOrNull(chapterIndex) != null
        }

        override fun cancelCoverReport(missionId: Int?) {
            CoverReportUtil.cancelCoverReport(missionId)
        }

        /**
         * The type of the next chapter is computed only for the log line and does not affect the
         * result.
         */
        override fun isLastChapter(episode: Episode?, chapterIndex: Int): Boolean {
            val nextChapterType = if (episode?.chapters != null && episode.chapters.getOrNull(chapterIndex + 1) != null) {
                episode.chapters.getOrNull(chapterIndex + 1)?.type
            } else {
                null
            }
            Logger.i("index:$chapterIndex, index + 1 type:$nextChapterType")
            return episode?.let {
                // True only for the last counted chapter. For example, with
                // sizeOfNotZebraCallOrReportOrGoodBye 4, index 3 gives true and index 4 gives
                // false, even when the chapters list has a fifth entry. A null episode gives
                // false.
                chapterIndex == episode.sizeOfNotZebraCallOrReportOrGoodBye - 1
            } ?: false
        }
    }

    /**
     * Build a [ChapterReport] with all required fields.
     */
    fun buildChapterReport(
        chapterId: Long,
        chapterType: Int,
        resourceUniqueKey: String?,
        chapterReportId: Long,
        starCounts: List<Int>?,
        startTime: Long,
        chapterIds: List<Long>?,
        chapterReportIds: List<Long>?,
        subChapterTypes: List<Int>?,
        resourceReportIds: List<Long>?,
    ): ChapterReport = ChapterReport(chapterType, chapterId).apply {
        // The lists are assigned as given, so a null list stays null on the report.
        this.chapterReportId = chapterReportId
        this.starCounts = starCounts
        this.chapterIds = chapterIds
        this.chapterReportIds = chapterReportIds
        this.subChapterTypes = subChapterTypes
        this.resourceReportIds = resourceReportIds
        this.resourceUniqueKey = resourceUniqueKey
        // The session id comes from SessionParams at the moment of building, not from the start of
        // the chapter.
        this.chapterSessionId = SessionParams.get("sessionId")
        // The time spent is server time minus startTime, so startTime has to be on the server
        // clock. For example, a server time of 10_000 and a startTime of 7_500 give a spentTime of
        // 2_500.
        this.spentTime = NetworkStore.getInstance().getServerTime() - startTime
    }

    /** The report of the episode's chapter at [chapterIndex], built by [buildChapterReport]. */
    private fun createChapterReport(
        episode: Episode,
        chapterIndex: Int,
        chapterId: Long,
        chapterReportId: Long,
        starCounts: List<Int>?,
        startTime: Long,
        chapterIds: List<Long>?,
        chapterReportIds: List<Long>?,
        subChapterTypes: List<Int>?
    ): ChapterReport {
        // An index out of range gives type 0 and a null resource key rather than throwing.
        val chapter = episode.chapters.getOrNull(chapterIndex)
        return buildChapterReport(
            chapterId,
            chapter?.type ?: 0,
            chapter?.resourceUniqueKey,
            chapterReportId,
            starCounts,
            startTime,
            chapterIds,
            chapterReportIds,
            subChapterTypes,
            null
        )
    }

    /**
     * Applies a successful chapter event to the local store: it updates the report's stars, makes
     * sure a chapter report sits at chapterIndex, merges the briefs and posts "episode_updated".
     * When the server sent no brief, it may also schedule a later refresh that merges the
     * refreshed brief in.
     */
    private fun updateEpisodeReportForChapter(
        missionId: Int,
        episodeId: Int,
        chapterIndex: Int,
        chapterType: Int,
        effectiveStarCount: Int,
        effectiveBrief: EpisodeReportBrief?,
        requestUserId: Int
    ) {
        val existingReport = BaseSubjectServiceApi.episodeStore.reportStore
            .get(missionId)
        val currentUserId = AccountServiceApi.userLogic.userId
        // Drops the update if the account changed since the request started, or if the stored
        // report belongs to a different episode of this mission. Either way, nothing is written.
        if (requestUserId != currentUserId || (existingReport != null && existingReport.episodeId != episodeId)) {
            Logger.tag("EpisodeReportProjection").w(
                "local projection ignored: missionId=$missionId, episodeId=$episodeId, " +
                    "chapterType=$chapterType, reason=identityMismatch"
            )
            return
        }

        // An existing report is reused in place, so its other chapter reports and brief survive. A
        // new report starts with only the mission id and the star count.
        val report = existingReport?.apply {
            starCount = effectiveStarCount
        } ?: EpisodeReport(episodeId, requestUserId).apply {
            this.missionId = missionId
            starCount = effectiveStarCount
        }

        // A report already at this index is kept as it is. Only an empty slot gets a placeholder
        // ChapterReport with chapter id 0.
        val chapterReport = report.chapterReports.getOrNull(chapterIndex)
            ?: ChapterReport(chapterType, 0)

        // Pads with nulls so the index can be assigned. For example, a list of size 2 with
        // chapterIndex 4 becomes [r0, r1, null, null, null] before slot 4 is set.
        if (report.chapterReports.size <= chapterIndex) {
            val paddedReports = report.chapterReports.toMutableList()
            while (paddedReports.size <= chapterIndex) {
                paddedReports.add(null)
            }
            report.chapterReports = paddedReports
        }
        report.chapterReports[chapterIndex] = chapterReport

        // If the switch value is not cached, this defaults to true.
        val fallbackGuideEnabled = ConfigServiceApi.switchManager.getCachedBooleanByKey(
            "course.writingCorrection.extendedEpisodeReportUpdate",
            true
        )
        // Type 1005 forces the late refresh regardless of the switch.
        val isFallbackChapterType = chapterType == 1005 || fallbackGuideEnabled
        val episodeChapterTypes = BaseSubjectServiceApi.episodeStore
            .getEpisode(episodeId, missionId)?.chapters.orEmpty().map { it.type }
        val chapterReports = report.chapterReports
        val fallbackBrief = episodeChapterTypes.takeIf { it.isNotEmpty() }?.let { chapters ->
            EpisodeReportBrief(
                chapters.mapIndexed { index, type ->
                    val chapterFinished = index == chapterIndex || type == chapterType ||
                        chapterReports.getOrNull(index) != null
                    ChapterStatusInfo(
                        type,
                        if (chapterFinished) {
                            ChapterStatus.FINISH.status
                        } else {
                            ChapterStatus.LOCK.status
                        }
                    )
                }
            )
        }

        // The brief for the separate UE store. The stored UE brief is the second argument here,
        // with the report's own brief (or the fallback) as the third.
        val localProjectionBrief = ChapterJumpUtils.buildReportBrief(
            effectiveBrief,
            BaseSubjectServiceApi.episodeStore.getUeBrief(missionId),
            report.chapterReportBrief ?: fallbackBrief,
            chapterType
        )

        // The same call with the second and third arguments swapped: the report's own brief comes
        // second, and the UE brief (or the fallback) comes third.
        val mergedReportBrief = ChapterJumpUtils.buildReportBrief(
            effectiveBrief,
            report.chapterReportBrief,
            BaseSubjectServiceApi.episodeStore.getUeBrief(missionId) ?: fallbackBrief,
            chapterType
        )

        // A null merge result leaves the report's existing brief untouched, rather than clearing
        // it.
        if (mergedReportBrief != null) {
            report.chapterReportBrief = mergedReportBrief
        }
        if (localProjectionBrief != null) {
            BaseSubjectServiceApi.episodeStore
                .saveUeBrief(missionId, localProjectionBrief)
        }
        // Stored before the event is posted, so listeners reading the store see the new report.
        BaseSubjectServiceApi.episodeStore
            .reportStore.put(report)

        // This bundle is captured by the refresh callback and posted again unchanged if a late
        // merge happens.
        val updateEventBundle = bundleOf(
            "mission_id" to report.missionId,
            "episode_updated_chapter_type" to chapterType
        )
        LocalEvents.post("episode_updated", updateEventBundle)

        // A refresh is only needed when the server response carried no brief.
        val refreshScheduled = isFallbackChapterType && effectiveBrief == null
        Logger.tag("EpisodeReportProjection").i(
            "local projection applied: missionId=$missionId, episodeId=$episodeId, " +
                "chapterIndex=$chapterIndex, chapterType=$chapterType, " +
                "serverBriefPresent=${effectiveBrief != null}, effectiveStarCount=$effectiveStarCount, " +
                "refreshScheduled=$refreshScheduled"
        )
        if (refreshScheduled) {
            // The callback can arrive much later, after the store or the signed-in account has
            // changed, so everything is read again inside it.
            CoverReportUtil.refreshEpisodeReportBrief(missionId, requestUserId) { refreshedBrief ->
                val freshReport =
                    BaseSubjectServiceApi.episodeStore.reportStore
                        .get(missionId)
                val refreshUserId = AccountServiceApi.userLogic.userId
                // The refreshed brief is dropped unless the stored report still matches this
                // episode, this mission and the requesting user.
                if (freshReport == null ||
                    freshReport.episodeId != episodeId ||
                    freshReport.missionId != missionId ||
                    refreshUserId != requestUserId
                ) {
                    Logger.tag("EpisodeReportProjection").w(
                        "late refresh ignored: missionId=$missionId, requestedEpisodeId=$episodeId, " +
                            "latestEpisodeId=${freshReport?.episodeId}, chapterType=$chapterType"
                    )
                    return@refreshEpisodeReportBrief
                }
                val legacyBrief = freshReport.chapterReportBrief
                val ueBrief = BaseSubjectServiceApi.episodeStore.getUeBrief(missionId)
                // Whether any stored brief already has the chapter of type 100 finished
                val episodeOffered = listOfNotNull(legacyBrief, ueBrief).any { brief ->
                    brief.chapterStatusInfos.orEmpty().any {
                        it.chapterType == 100 &&
                            it.chapterStatus == ChapterStatus.FINISH
                    }
                }
                // The report's own brief and the UE brief are each merged with the refreshed brief
                // separately, using the same chapter type and the same flag.
                val mergedMainBrief = ChapterJumpUtils.mergeBrief(
                    legacyBrief,
                    refreshedBrief,
                    chapterType,
                    episodeOffered
                )
                val mergedLocalBrief = ChapterJumpUtils.mergeBrief(
                    ueBrief,
                    refreshedBrief,
                    chapterType,
                    episodeOffered
                )
                // When neither brief changes, nothing is written and no event is posted.
                if (legacyBrief == mergedMainBrief && ueBrief == mergedLocalBrief) {
                    Logger.tag("EpisodeReportProjection").i(
                        "late refresh ignored: missionId=$missionId, episodeId=$episodeId, " +
                            "chapterType=$chapterType, reason=unchanged"
                    )
                    return@refreshEpisodeReportBrief
                }

                // Both stores are written before the event is posted again.
                freshReport.chapterReportBrief = mergedMainBrief
                BaseSubjectServiceApi.episodeStore
                    .reportStore.put(freshReport)
                BaseSubjectServiceApi.episodeStore
                    .saveUeBrief(missionId, mergedLocalBrief)
                Logger.tag("EpisodeReportProjection").i(
                    "late refresh merged: missionId=$missionId, episodeId=$episodeId, chapterType=$chapterType"
                )
                LocalEvents.post("episode_updated", updateEventBundle)
            }
        }
    }

    /**
     * The callback takes effect for any dialog whose cancel is tapped after this call, because it
     * is read at click time.
     */
    override fun setFailCallback(failCallback: () -> Unit) {
        this.failCallback = failCallback
    }

    /**
     * Uploads a whole episode report without the per-resource id lists, and failures do not reach
     * onResult through the dialog retry path.
     */
    override fun updateEpisodeReport(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        chapterIndex: Int,
        chapterId: Long,
        chapterReportId: Long,
        starCounts: ArrayList<Int>?,
        speakTimes: Int,
        startTime: Long,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean
    ) {
        updateEpisodeReportWithLists(
            activityZB,
            missionId,
            episode,
            chapterIndex,
            chapterId,
            chapterReportId,
            starCounts,
            speakTimes,
            startTime,
            isEpisodeFailed,
            onResult,
            autoFrog,
            null,
            null,
            null
        )
    }

    /**
     * Builds the chapter report from the values the caller gives instead of from an episode, hands
     * it to onChapterReportCreated, then uploads it. Here invokeResultOnError is true, so a retry
     * started from the dialog keeps calling onResult.
     */
    override fun updateChapterReport(
        activityZB: ZBActivity,
        missionId: Int,
        episodeId: Int,
        episodeType: Int,
        episodeCount: Int,
        chapterId: Long,
        isLastChapter: Boolean,
        chapterIndex: Int,
        speakTimes: Int,
        chapterType: Int,
        resourceUniqueKey: String?,
        startTime: Long,
        chapterReportId: Long,
        starCounts: ArrayList<Int>?,
        onResult: ((Boolean) -> Unit)?,
        onChapterReportCreated: ((ChapterReport) -> Unit)?,
        autoFrog: Boolean
    ) {
        val chapterReport = buildChapterReport(
            chapterId,
            chapterType,
            resourceUniqueKey,
            chapterReportId,
            starCounts,
            startTime,
            null,
            null,
            null,
            null
        )
        // The callback must not be null: !! throws before anything is uploaded.
        onChapterReportCreated!!.invoke(chapterReport)
        reportChapterFinished(
            activityZB,
            missionId,
            episodeId,
            episodeType,
            episodeCount,
            isLastChapter,
            chapterIndex,
            speakTimes,
            chapterReport,
            false,
            onResult,
            autoFrog,
            true
        )
    }

    /**
     * Runs the shared jump logic of ChapterJumpUtils on the activity. The result is whatever
     * toNextChapterCommon returns.
     */
    override suspend fun queryNextChapter(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        index: Int
    ): Boolean =
        with(ChapterJumpUtils) {
            activityZB.toNextChapterCommon(
                episode,
                missionId,
                index
            )
        }

    /**
     * Affects only failures that arrive after this call, on this instance.
     */
    override fun disableDialog() {
        dialogEnabled = false
    }

    /**
     * True once this instance has uploaded anything, even for a different chapter, or when the
     * companion's index-based check finds the chapter completed.
     */
    fun isChapterFinishedOrUploaded(missionId: Int, chapterIndex: Int): Boolean =
        reportUploaded || isChapterCompleted(missionId, chapterIndex)

    fun updateEpisodeReportForEpisode(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        chapterIndex: Int,
        speakTimes: Int,
        chapterReport: ChapterReport,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean,
        invokeResultOnError: Boolean
    ) {
        // A null episode or an empty chapter list returns silently, and onResult is not called.
        if (episode == null || LiveReportNavigator.isEmpty(episode.chapters)) {
            return
        }
        // episodeCount and isLastChapter are derived from the episode's counted size, so both
        // ignore chapters outside sizeOfNotZebraCallOrReportOrGoodBye.
        reportChapterFinished(
            activityZB = activityZB,
            missionId = missionId,
            episodeId = episode.id,
            episodeType = episode.type,
            episodeCount = episode.sizeOfNotZebraCallOrReportOrGoodBye,
            isLastChapter = isLastChapter(episode, chapterIndex),
            chapterIndex = chapterIndex,
            speakTimes = speakTimes,
            chapterReport = chapterReport,
            isEpisodeFailed = isEpisodeFailed,
            onResult = onResult,
            autoFrog = autoFrog,
            invokeResultOnError = invokeResultOnError,
        )
    }

    fun reportChapterFinished(
        activityZB: ZBActivity,
        missionId: Int,
        episodeId: Int,
        episodeType: Int,
        episodeCount: Int,
        isLastChapter: Boolean,
        chapterIndex: Int,
        speakTimes: Int,
        chapterReport: ChapterReport,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean,
        invokeResultOnError: Boolean
    ) {
        val activity = activityZB
        // The uploaded report holds only this one chapter report. Earlier chapters are not copied
        // in from the stored report.
        val episodeReport = EpisodeReport(episodeId, AccountServiceApi.userLogic.userId).apply {
            this.missionId = missionId
            this.speakTimes = speakTimes
            this.chapterReports.add(chapterReport)
        }
        val preReport = BaseSubjectServiceApi.episodeStore.reportStore.get(missionId)

        // The report is finished either when this is the last counted chapter, or when the stored
        // report already has at least episodeCount entries. For example, with episodeCount 5 and 5
        // stored entries, a repeated earlier chapter also marks the report as finished.
        if (isLastChapter) {
            episodeReport.isFinished = true
        } else if (preReport != null) {
            // 最后一个chapter
            if ((preReport.chapterReports?.size ?: 0) >= episodeCount) {
                episodeReport.isFinished = true
            }
        }
        // 播放episode_finished事件
        if (episodeReport.isFinished && (preReport == null || !preReport.isFinished)) {
            LocalEvents.post("episode_finished", null)
        }
        // The upload is only enqueued here. The chapter event and the MissionCarpUtils call below
        // run right away, whatever the upload result.
        doUpdateEpisodeReport(
            activity,
            episodeReport,
            episodeType,
            isEpisodeFailed,
            0,
            onResult,
            autoFrog,
            invokeResultOnError,
            chapterReport.chapterType
        )
        // An absent session id is sent as an empty string.
        ChapterApi.postChapterEvent(
            chapterReport.chapterType,
            chapterReport.spentTime,
            missionId,
            EventType.CHAPTER_FINISHED,
            SessionParams.get("sessionId") ?: "",
            null,
            null,
            null
        )
        MissionCarpUtils.onChapterFinished(episodeReport.missionId, chapterIndex)
    }

    /**
     * Sends one report and handles its outcome. For a failed episode it retries itself every
     * second up to a cap. Otherwise it wires up the failure dialog when the dialog is enabled. On
     * success it stores the server's report.
     */
    private fun doUpdateEpisodeReport(
        activityZB: ZBBaseActivity,
        episodeReport: EpisodeReport,
        episodeType: Int,
        isEpisodeFailed: Boolean,
        failureCount: Int,
        onResult: ((Boolean) -> Unit)? = {},
        autoFrog: Boolean = true,
        invokeResultOnError: Boolean = false,
        chapterType: Int
    ) {
        // Caps retries for failed episodes: attempts run with failureCount 0, 1 and 2, and the
        // call scheduled with 3 returns here. That makes at most three requests, and
        // onResult(false) is called once per failed request.
        if (isEpisodeFailed && failureCount >= 3) return
        // Restarted on every attempt, so the logged duration covers only the request that
        // succeeded.
        val startTime = SystemClock.elapsedRealtime()

        EpisodeApi.updateEpisodeReport(episodeReport.missionId, episodeReport).enqueue(
            null,
            object : ApiCallback<EpisodeReport>() {

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    Logger.tag(TAG).e(e, "doUpdateEpisodeReport failed")
                    // Called before any retry is scheduled, so a caller may see false and later
                    // true from the same upload.
                    onResult?.invoke(false)

                    if (autoFrog) {
                        FrogLogger.getInstance().logEpisodeEvent(
                            episodeReport.episodeId,
                            episodeType,
                            activityZB.getFrogPage(),
                            "uploadEpisodeReportFailed"
                        )
                    }

                    val missionId = episodeReport.missionId
                    val subject = BaseSubjectServiceApi.episodeStore.getEpisode(
                        episodeReport.episodeId,
                        episodeReport.missionId
                    )?.subject
                    // Always 0 on this path.
                    val failType = 0
                    SlsClog.log(
                        "dashboard/reportUpload/uploadFail",
                        "missionId" to missionId.toString(),
                        "chaptertype" to chapterType.toString(),
                        "subject" to subject.toString(),
                        "failType" to failType.toString(),
                        "msg" to (e?.toString() ?: "")
                    )

                    // Retries here do not involve the dialog, whatever dialogEnabled is.
                    if (isEpisodeFailed) {
                        DelayUtils.postDelayed(1000L) {
                            doUpdateEpisodeReport(
                                activityZB,
                                episodeReport,
                                episodeType,
                                isEpisodeFailed,
                                failureCount + 1,
                                onResult,
                                autoFrog,
                                invokeResultOnError,
                                chapterType
                            )
                        }
                    } else if (dialogEnabled) {
                        // A destroyed activity gets no dialog wiring, so that failure is only
                        // logged.
                        if (activityZB.contextDelegate.activity.isDestroyed) {
                            return
                        }
                        // The handlers are set only if a ReportDialogView component is found.
                        // Otherwise nothing is attached.
                        val dialog = findComponent(activityZB, ReportDialogView::class.java)
                        dialog?.clickRetryAction = View.OnClickListener {
                            // launchWhenStarted waits until the activity is started again, and the
                            // 1s delay comes after that. The activity is checked again because it
                            // may have been destroyed meanwhile.
                            activityZB.lifecycleScope.launchWhenStarted {
                                delay(1000L)
                                if (activityZB.contextDelegate.activity.isDestroyed) {
                                    return@launchWhenStarted
                                }
                                // A dialog retry always starts over as a non-failed upload with
                                // failureCount 0.
                                if (invokeResultOnError) {
                                    doUpdateEpisodeReport(
                                        activityZB,
                                        episodeReport,
                                        episodeType,
                                        false,
                                        0,
                                        onResult,
                                        autoFrog,
                                        invokeResultOnError,
                                        chapterType
                                    )
                                } else {
                                    // This branch names only chapterType, so onResult falls back
                                    // to its empty default, autoFrog to true and
                                    // invokeResultOnError to false.
                                    doUpdateEpisodeReport(
                                        activityZB,
                                        episodeReport,
                                        episodeType,
                                        false,
                                        0,
                                        chapterType = chapterType
                                    )
                                }
                            }
                        }
                        // failCallback is read when cancel is clicked, not when the failure
                        // happened.
                        dialog?.cancelAction = View.OnClickListener {
                            failCallback?.invoke()
                        }
                    }
                }

                override fun onSuccess(data: EpisodeReport?) {
                    super.onSuccess(data)
                    val report = data
                    // Serializing the report for the log may throw. The catch keeps that from
                    // stopping the rest of the success handling.
                    try {
                        Logger.tag(TAG).i("doUpdateEpisodeReport success episodeReport = ${report?.writeJson()}")
                    } catch (e: Exception) {
                        Logger.tag(TAG).i("doUpdateEpisodeReport success episodeReport e = $e")
                    }

                    val missionId = report?.missionId
                    val subject = report?.let { uploadedReport ->
                        BaseSubjectServiceApi.episodeStore.getEpisode(
                            uploadedReport.episodeId,
                            uploadedReport.missionId
                        )
                    }?.subject
                    val duration = SystemClock.elapsedRealtime() - startTime
                    SlsClog.log(
                        "dashboard/reportUpload/uploadSuccess",
                        "missionId" to missionId.toString(),
                        "chaptertype" to chapterType.toString(),
                        "subject" to subject.toString(),
                        "uploadDuration" to duration.toString()
                    )

                    // A null body still ends in onResult(true), but nothing is stored and
                    // reportUploaded stays unchanged.
                    if (report != null) {
                        if (autoFrog) {
                            FrogLogger.getInstance().logEpisodeEvent(
                                report.episodeId,
                                episodeType,
                                activityZB.getFrogPage(),
                                "uploadEpisodeReportSucceed"
                            )
                        }
                        // The server's report replaces the stored one for its mission.
                        BaseSubjectServiceApi.episodeStore.reportStore.put(report)
                        reportUploaded = true
                        // "episode_updated" is posted only for finished reports on this path.
                        if (report.isFinished) {
                            LocalEvents.post("episode_updated", bundleOf("mission_id" to report.missionId))
                        }
                        if (report.semesterReport != null) {
                            BaseSubjectServiceApi.episodeStore.saveSemesterReport(report.semesterReport)
                        }
                    }
                    // Runs on every success, after the store and the flag have been updated.
                    onResult?.invoke(true)
                }
            }
        )
    }

    /**
     * Newer upload path: it posts a chapter-finished event with per-resource items instead of
     * uploading an EpisodeReport, then projects the response into the local store. params.onResult
     * is not called anywhere on this path.
     */
    fun postChapterEventAndUpdateEpisodeReport(activityZB: ZBBaseActivity, params: EpisodeReportParams) {
        val startTime = SystemClock.elapsedRealtime()
        // The user is captured before the request, so updateEpisodeReportForChapter can discard a
        // response that arrives after an account switch.
        val requestUserId = AccountServiceApi.userLogic.userId
        activityZB.lifecycleScope.launch {
            val chapter = params.episode?.chapters?.getOrNull(params.chapterIndex)
            val chapterIds = params.chapterIds
            val chapterReportIds = params.chapterReportIds
            // Items are built only when both id lists are present, and zip stops at the shorter
            // list. For example, ids [11, 12, 13] and report ids [21, 22] give two items: (11, 21)
            // and (12, 22).
            val ext = if (chapterIds != null && chapterReportIds != null) {
                Ext(
                    resourceReportItems = chapterIds.zip(chapterReportIds).map { (chapterId, chapterReportId) ->
                        ResourceReportItem(chapterId, chapterReportId, ReportResourceType.QUIZ_RESOURCE_TYPE.code)
                    }
                )
            } else {
                null
            }
            // Time spent uses the server clock minus params.startTime. The upload duration logged
            // on success uses the local elapsedRealtime captured above. On success the server's
            // star count and brief feed the local projection, with missing values turned to 0.
            ChapterApi.postChapterEvent(
                chapter?.type.orZero(),
                NetworkStore.getInstance().getServerTime() - params.startTime,
                params.missionId,
                EventType.CHAPTER_FINISHED,
                ext = ext,
                onSuccess = { res ->
                    updateEpisodeReportForChapter(
                        params.missionId,
                        params.episode?.id.orZero(),
                        params.chapterIndex,
                        chapter?.type.orZero(),
                        res.starCount.orZero(),
                        res.chapterReportBriefVO,
                        requestUserId
                    )
                    val subject = params.episode?.let {
                        BaseSubjectServiceApi.episodeStore.getEpisode(it.id, params.missionId)
                    }?.subject
                    val duration = SystemClock.elapsedRealtime() - startTime
                    SlsClog.log(
                        "dashboard/reportUpload/uploadSuccess",
                        "missionId" to params.missionId.toString(),
                        "chaptertype" to chapter?.type.toString(),
                        "subject" to subject.toString(),
                        "uploadDuration" to duration.toString()
                    )
                    reportUploaded = true
                },
                onError = error@{ err ->
                    val subject = params.episode?.let {
                        // Failure only logs the error and wires up the dialog. There is no
                        // automatic retry here, and the failed-episode flag is not consulted.
                        BaseSubjectServiceApi.episodeStore.getEpisode(it.id, params.missionId)
                    }?.subject
                    val failType = 0
                    SlsClog.log(
                        "dashboard/reportUpload/uploadFail",
                        "missionId" to params.missionId.toString(),
                        "chaptertype" to chapter?.type.toString(),
                        "subject" to subject.toString(),
                        "failType" to failType.toString(),
                        "msg" to err.toString()
                    )
                    // Same guards as in doUpdateEpisodeReport: the dialog must be enabled, the
                    // activity alive, and the component found.
                    if (dialogEnabled) {
                        if (activityZB.contextDelegate.activity.isDestroyed) {
                            return@error
                        }
                        val dialog = findComponent(activityZB, ReportDialogView::class.java)
                        dialog?.clickRetryAction = View.OnClickListener {
                            FrogUtils.logClick(
                                "/click/ChineseEpisodeFinishPage/ReportUploadFailed/retry",
                                "missionid" to params.missionId,
                                "chaptertype" to chapter?.type
                            )
                            activityZB.lifecycleScope.launchWhenStarted {
                                delay(1000L)
                                if (activityZB.contextDelegate.activity.isDestroyed) {
                                    return@launchWhenStarted
                                }
                                // A retry reruns the whole method, so a new start time and a new
                                // requesting user are captured.
                                postChapterEventAndUpdateEpisodeReport(activityZB, params)
                            }
                        }
                        dialog?.cancelAction = View.OnClickListener {
                            FrogUtils.logClick(
                                "/click/ChineseEpisodeFinishPage/ReportUploadFailed/cancel",
                                "missionid" to params.missionId,
                                "chaptertype" to chapter?.type
                            )
                            // Runs after the cancel click is logged.
                            failCallback?.invoke()
                        }
                    }
                }
            )
        }
    }

    /**
     * Adds the per-resource id lists to the plain update, and passes invokeResultOnError as false.
     */
    fun updateEpisodeReportWithLists(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        chapterIndex: Int,
        chapterId: Long,
        chapterReportId: Long,
        starCounts: ArrayList<Int>?,
        speakTimes: Int,
        startTime: Long,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean,
        chapterIds: List<Long>?,
        chapterReportIds: List<Long>?,
        subChapterTypes: List<Int>?
    ) {
        updateEpisodeReportInternal(
            activityZB = activityZB,
            missionId = missionId,
            episode = episode,
            chapterIndex = chapterIndex,
            chapterId = chapterId,
            chapterReportId = chapterReportId,
            starCounts = starCounts,
            speakTimes = speakTimes,
            startTime = startTime,
            isEpisodeFailed = isEpisodeFailed,
            onResult = onResult,
            autoFrog = autoFrog,
            invokeResultOnError = false,
            chapterIds = chapterIds,
            chapterReportIds = chapterReportIds,
            subChapterTypes = subChapterTypes
        )
    }

    /**
     * Unpacks params into the same internal path, with invokeResultOnError false.
     */
    fun updateEpisodeReportFromParams(activityZB: ZBBaseActivity, params: EpisodeReportParams) {
        updateEpisodeReportInternal(
            activityZB = activityZB,
            missionId = params.missionId,
            episode = params.episode,
            chapterIndex = params.chapterIndex,
            chapterId = params.chapterId,
            chapterReportId = params.chapterReportId,
            starCounts = params.starCounts,
            speakTimes = params.speakTimes,
            startTime = params.startTime,
            isEpisodeFailed = params.isEpisodeFailed,
            onResult = params.onResult,
            autoFrog = params.autoFrog,
            invokeResultOnError = false,
            chapterIds = params.chapterIds,
            chapterReportIds = params.chapterReportIds,
            subChapterTypes = params.subChapterTypes
        )
    }

    fun updateEpisodeReportInternal(
        activityZB: ZBActivity,
        missionId: Int,
        episode: Episode?,
        chapterIndex: Int,
        chapterId: Long,
        chapterReportId: Long,
        starCounts: List<Int>?,
        speakTimes: Int,
        startTime: Long,
        isEpisodeFailed: Boolean,
        onResult: ((Boolean) -> Unit)?,
        autoFrog: Boolean,
        invokeResultOnError: Boolean,
        chapterIds: List<Long>?,
        chapterReportIds: List<Long>?,
        subChapterTypes: List<Int>?
    ) {
        // Checked here as well as in updateEpisodeReportForEpisode, because createChapterReport
        // below needs a non-null episode.
        if (episode == null || LiveReportNavigator.isEmpty(episode.chapters)) {
            return
        }

        // The chapter report is built now, with its spent time taken from the server clock at this
        // moment, before the upload starts.
        updateEpisodeReportForEpisode(
            activityZB,
            missionId,
            episode,
            chapterIndex,
            speakTimes,
            createChapterReport(
                episode,
                chapterIndex,
                chapterId,
                chapterReportId,
                starCounts,
                startTime,
                chapterIds,
                chapterReportIds,
                subChapterTypes
            ),
            isEpisodeFailed,
            onResult,
            autoFrog,
            invokeResultOnError
        )
    }

    /**
     * Lets Java callers use the suspend queryNextChapter with a plain callback.
     */
    fun toNextChapterForJava(
        activityZB: ZBBaseActivity,
        missionId: Int,
        episode: Episode?,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        // The coroutine is tied to the activity's lifecycle, so if the activity is destroyed first
        // the callback may never run.
        activityZB.lifecycleScope.launch {
            callback(queryNextChapter(activityZB, missionId, episode, index))
        }
    }
}
