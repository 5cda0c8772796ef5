/*
 * Posts a chapter-finished event to the server and stores the report brief it returns. The
 * caller's userReport map supplies the writing work, resource items and user data. On success, a
 * brief for chapter type 1003 is first rebuilt with the locally stored one. It is then saved per
 * mission, and the caller gets onSuccess then onComplete. On failure only onError runs.
 */
package dormera.newchapter

import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.chapter.Ext
import com.vallenix.android.zebraenglish.chapter.ResourceReportItem
import com.vallenix.android.zebraenglish.chapter.UserReportData
import com.vallenix.android.zebraenglish.chapter.WritingWork
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.episode.util.ChapterJumpUtils
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import newchapter.ChapterInfo
import unnamed.ChapterEventOptions
import unnamed.ChapterEventReporter
import unnamed.ChapterInfoProvider
import unnamed.PostReportParams
import unnamed.PostReportResult

internal class ChapterEventReportPostHelper(
        private val chapterInfoProvider: ChapterInfoProvider,
        options: ChapterEventOptions?
) : ChapterEventReporter {

    override fun postReport(params: PostReportParams) {
        // Read before the request so the success callback can tell if the account changed while it
        // was in flight.
        val userId = AccountServiceApi.userLogic.userId
        // Throws ClassCastException if the provider is any other implementation.
        val info = chapterInfoProvider as ChapterInfo
        val chapterType = info.chapterConfig.chapterType

        // Entries that are missing or of another type become null through as?; userReportData
        // falls back to an empty list.
        ChapterApi.postChapterEvent(chapterType, params.spentTime, info.chapterConfig.missionId, EventType.CHAPTER_FINISHED, params.surId, Ext(
                writingWork = params.userReport["writingWork"] as? WritingWork,
                resourceReportItems = params.userReport["resourceReportItems"] as? List<ResourceReportItem>,
                userReportData = params.userReport["userReportData"] as? List<UserReportData> ?: listOf()
        ), { ev ->
            var briefVO: EpisodeReportBrief? = ev.chapterReportBriefVO
            val storedBrief = BaseSubjectServiceApi.episodeStore.getReportBrief(info.chapterConfig.missionId)
            val currentChapterType = info.chapterConfig.chapterType
            // Chapter type 1003 rebuilds the returned brief together with the stored one
            if (currentChapterType == 1003) {
                briefVO = ChapterJumpUtils.buildReportBrief(briefVO, storedBrief, null, currentChapterType)
            }

            // Saves only if the same user is still logged in, so one account's brief is not stored
            // under another.
            if (userId == AccountServiceApi.userLogic.userId && briefVO != null) {
                BaseSubjectServiceApi.episodeStore.putEpisodeReportBrief(info.chapterConfig.missionId, briefVO)
            }
            // The result carries the server's brief as returned, not the rebuilt briefVO.
            params.onSuccess?.invoke(PostReportResult(ev.starCount, ev.chapterReportBriefVO, userId))
            params.onComplete.invoke()
        }, {
            params.onError.invoke(it)
        })
    }
}
