/*
 * Decides where a learner goes after finishing a chapter, and reconciles episode report briefs.
 * toNextChapterCommon looks at the chapter after the current index. If that chapter may be opened,
 * it records the jump, may post an event and log, and then routes by chapter type; otherwise it
 * opens the episode report. mergeBrief and buildReportBrief combine a cached brief with newer
 * ones, mark the entry whose chapterType equals missionId as FINISH, and then pass the result
 * through updateChapter100Status. That last step changes the type-100 entry only for mission 1003.
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.chneng.api.ChnEngServiceApi
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.chapter.ChapterJumpRecorder
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosServiceApi
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.ChapterStatusInfo
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.vallenix.android.zebraenglish.utils.MissionCarpUtils
import com.zebra.android.common.util.DisplayUtils
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.capsule.CapsuleServiceApi
import unnamed.AppRouter
import unnamed.ChapterJumpEvent
import unnamed.CollectionUtils
import unnamed.ComparableUtil
import unnamed.ContinueChapterTypes
import unnamed.PreferenceStore2
import unnamed.ReportUrlBuilder
import unnamed.StatusFormatter
import unnamed.isNotNullOrEmpty
import unnamed.toChnEngMakeSentenceProcessPage
import unnamed.toPhonics2ChapterPage
import org.greenrobot.eventbus.EventBus
import java.io.File
import dormera.eng.PhonicsDragChapter

/**
 * Holds no mutable state; nonJumpChapterTypes is its only property, and every function reads only
 * its arguments and external services.
 */
object ChapterJumpUtils {

// Chapter types that are never opened as the next chapter; the episode report is shown instead.
val nonJumpChapterTypes = setOf(
    9,
    404,
    29,
    35,
    36,
    48,
    310,
    809,
    817,
    821,
    826,
    1005
)

/**
 * Writes a debug log with subject fixed at 1 whatever the episode's subject. Only the 16, 17, 22
 * and 28 branches of toNextChapterCommon call it.
 */
fun logChapterJumpEnter(missionId: Int, episode: Episode, targetChapter: Chapter) {
    SlsClog.log(
        "debug/ChnEngChapterCoverJumpUtils/enter",
        "missionId" to missionId,
        "episodeId" to episode.id,
        "stageId" to episode.stageId,
        "subject" to 1,
        "chapterType" to targetChapter.type.toString(),
        "displayType" to StatusFormatter.getDisplayType(targetChapter).toString()
    )
}

/**
 * Entries from brief keep their order, and each is replaced by the refreshed entry of the same
 * chapterType only when the refreshed status is strictly greater. Refreshed entries of unseen
 * types are appended. Example: brief {5:1} and refreshed {5:2, 7:1} give {5:2, 7:1}, while brief
 * {5:2} and refreshed {5:2} keep brief's entry.
 */
fun mergeBrief(
    brief: EpisodeReportBrief?,
    refreshedBrief: EpisodeReportBrief,
    missionId: Int,
    episodeFinished: Boolean?
): EpisodeReportBrief {
    // A null brief yields an empty list, so every refreshed entry ends up appended and the result
    // is built on refreshedBrief.
    val chapterStatusInfos = brief?.chapterStatusInfos.orEmpty()
    val chapterTypes = chapterStatusInfos
        .mapTo(LinkedHashSet()) { it.chapterType }
    // If refreshedBrief repeats a chapterType, associateBy keeps the last one for the comparison,
    // while the append step below still adds every unseen one.
    val refreshedMap = refreshedBrief.chapterStatusInfos
        .orEmpty()
        .associateBy { it.chapterType }
    val mergedChapterStatuses = chapterStatusInfos
        .map { infoA ->
            val infoB = refreshedMap[infoA.chapterType]
            if (infoB != null && infoB.chapterStatus.status > infoA.chapterStatus.status) {
                infoB
            } else {
                infoA
            }
        }
        .plus(
            refreshedBrief.chapterStatusInfos.orEmpty().filter { it.chapterType !in chapterTypes }
        )
    val episodeStatus = brief?.episodeStatusInfo?.episodeStatus
    val refreshedEpisodeStatus = refreshedBrief.episodeStatusInfo?.episodeStatus
    // The brief's episode status wins on ties or when the refreshed one is missing; the refreshed
    // info is used when brief has none or a lower status. Example: 2 vs 2 keeps brief, 1 vs 3
    // takes refreshed.
    val finalEpisodeStatus =
        if (episodeStatus != null && (refreshedEpisodeStatus == null || episodeStatus.status >= refreshedEpisodeStatus.status)) {
            brief?.episodeStatusInfo
        } else {
            refreshedBrief.episodeStatusInfo
        }
    // Copying from brief when present keeps its other fields. The entry matching missionId is
    // forced to FINISH only if it exists; nothing is added, unlike markChapterFinished. An empty
    // list becomes null through takeIf, and a null episodeFinished counts as false.
    return (brief ?: refreshedBrief)
        .copy(
            chapterStatusInfos = mergedChapterStatuses.map { chapterStatus ->
                if (chapterStatus.chapterType == missionId) {
                    ChapterStatusInfo(missionId, ChapterStatus.FINISH.status)
                } else {
                    chapterStatus
                }
            }.takeIf { it.isNotEmpty() },
            episodeStatusInfo = finalEpisodeStatus
        )
        .updateChapter100Status(episodeFinished == true, missionId)
}

/**
 * A null receiver is false. When the subject's switch is on and a brief exists, only the brief's
 * status list is checked; otherwise the older chapterReports list decides.
 */
fun EpisodeReport?.hasChapterReports(): Boolean {
    this ?: return false
    val episode = BaseSubjectServiceApi.episodeStore.getEpisode(episodeId, missionId)
    return if (EpisodeReportHelper.isSwitchEnabledForSubject(episode?.subject) && chapterReportBrief != null) {
        chapterReportBrief?.chapterStatusInfos.isNotNullOrEmpty()
    } else {
        chapterReports.isNotNullOrEmpty()
    }
}

/**
 * The base is brief, else latestBrief, else finalBrief, and the result is null only when all three
 * are null. The type-100 flag is true if either newer brief holds a FINISH type-100 entry, even
 * when brief itself is the base.
 */
fun buildReportBrief(
    brief: EpisodeReportBrief?,
    latestBrief: EpisodeReportBrief?,
    finalBrief: EpisodeReportBrief?,
    missionId: Int
): EpisodeReportBrief? {
    val finalBriefOrLatestBrief = latestBrief ?: finalBrief
    val latestFinishedChapter100 = listOfNotNull(latestBrief, finalBrief).any { brief ->
        brief.chapterStatusInfos.orEmpty().any { it.chapterType == 100 && it.chapterStatus == ChapterStatus.FINISH }
    }

    return (brief ?: finalBriefOrLatestBrief)
        ?.let { markChapterFinished(missionId, it) }
        ?.updateChapter100Status(latestFinishedChapter100, missionId)
}

/**
 * Returns false only when episode is null; every other path launches something and returns true.
 * Example: with four chapters and currentChapterIdx 2, index 3 is checked; if it is type 100, the
 * report opens.
 */
suspend fun ZBBaseActivity.toNextChapterCommon(
    episode: Episode?,
    missionId: Int,
    currentChapterIdx: Int
): Boolean {
    episode ?: return false

    val nextChapterIdx = currentChapterIdx + 1
    // Out-of-range, excluded and type-100 next chapters all fall through to the report code after
    // this block.
    if (nextChapterIdx < episode.chapters.size) {
        val nextChapterType = episode.chapters[nextChapterIdx].type
        if (nextChapterType !in nonJumpChapterTypes && episode.chapters[nextChapterIdx].type != 100) {
            // go next chapter
            val nextChapter = episode.chapters?.getOrNull(nextChapterIdx)

            // The jump is recorded before any navigation, for every opened chapter, whether or not
            // its type is in ContinueChapterTypes.
            ChapterJumpRecorder.record(missionId, nextChapter?.type)

            // Only continue-type chapters post ChapterJumpEvent and write the next-chapter and
            // enter logs; other types navigate without them.
            if (nextChapter?.type in ContinueChapterTypes.types) {
                val subject = episode.subject
                val nextDisplayType = nextChapter?.let { StatusFormatter.getDisplayType(it) }
                EventBus.getDefault().post(ChapterJumpEvent(nextChapter))
                // The index was range-checked above, so nextChapter is non-null here; 0 is only
                // the fallback for the nullable type.
                val frogPage = nextChapter?.type ?: 0
                ChapterFrogHelper.logNextChapter(missionId = missionId, frogPage = frogPage, subject = subject, nextChapterIndex = nextChapterIdx, nextDisplayType = nextDisplayType)
                ChapterFrogHelper.logChapterEnter(missionId = missionId, currentChapter = nextChapter, subject = subject, nextChapterIndex = nextChapterIdx)
                MissionCarpUtils.onChapterEnter(missionId, nextChapterIdx)
            }

            // Types without their own branch open the generic chapter cover in the else branch.
            when (nextChapter?.type) {
                16 -> {
                    logChapterJumpEnter(missionId, episode, nextChapter)
                    // The lambda does the navigation and returns true; whether and when it runs is
                    // left to ChnEngServiceApi.
                    ChnEngServiceApi.phonicsJumpIntervalLogicHandleJump {
                        val chnSoundResourcePath =
                            File(ResourceFileHelper.getRootDir(), "resources").let {
                                CollectionUtils.ensureDirectory(it.absolutePath)
                                it.absolutePath
                            }
                        toPhonics2ChapterPage(
                            chapter = nextChapter,
                            missionId = missionId,
                            episodeId = episode.id,
                            chapterIndex = nextChapterIdx,
                            teacherId = NetworkStore.getInstance().getUserId(),
                            chnSoundResourcePath = chnSoundResourcePath
                        )

                        // This true is the lambda's result, not the function's; the outer return
                        // true below still runs.
                        true
                    }
                }

                17 -> {
                    logChapterJumpEnter(missionId, episode, nextChapter)
                    // Landscape chapters go to the Cocos route with the final flag false; others
                    // open the sentence page, whose two paths below resolve the same directory.
                    if (nextChapter.landscapeModeEnabled) {
                        ZebraCocosServiceApi.getCocosPageRoute().startChapter(
                            this,
                            nextChapter,
                            missionId,
                            episode.id,
                            nextChapterIdx,
                            NetworkStore.getInstance().getUserId().toLong(),
                            false
                        )
                    } else {
                        // Creates the resources directory under the resource root if needed before
                        // handing its path to the page.
                        val chnSoundResourcePath =
                            File(ResourceFileHelper.getRootDir(), "resources").let {
                                CollectionUtils.ensureDirectory(it.absolutePath)
                                it.absolutePath
                            }
                        val soundResourcePath =
                            File(ResourceFileHelper.getRootDir(), "resources").let {
                                CollectionUtils.ensureDirectory(it.absolutePath)
                                it.absolutePath
                            }
                        toChnEngMakeSentenceProcessPage(
                            chapter = nextChapter,
                            chnSoundResourcePath = chnSoundResourcePath,
                            soundResourcePath = soundResourcePath,
                            missionId = missionId,
                            episodeId = episode.id,
                            chapterIndex = nextChapterIdx,
                            teacherId = NetworkStore.getInstance().getUserId()
                        )
                    }
                }

                22 -> {
                    logChapterJumpEnter(missionId, episode, nextChapter)
                    // Same Cocos route as the landscape type-17 case, but with the final flag
                    // true.
                    ZebraCocosServiceApi.getCocosPageRoute().startChapter(
                        this,
                        nextChapter,
                        missionId,
                        episode.id,
                        nextChapterIdx,
                        NetworkStore.getInstance().getUserId().toLong(),
                        true
                    )
                }

                28 -> {
                    logChapterJumpEnter(missionId, episode, nextChapter)
                    // If the chapter is not a PhonicsDragChapter, nothing opens, yet the function
                    // still returns true.
                    val chapter = nextChapter as? PhonicsDragChapter
                    if (chapter != null) {
                        // These fields are set before writeJson so the serialized config passed to
                        // Cocos carries them.
                        chapter.finished =
                            EpisodeReportHelper.isChapterCompleted(missionId, nextChapterIdx)
                        chapter.chaptertype = nextChapter.type
                        chapter.missionid = missionId
                        chapter.subject = episode.subject
                        ZebraCocosServiceApi.getCocosPageRoute().startCocos(
                            this@toNextChapterCommon,
                            chapter.cocosConfig?.mainScript,
                            chapter.cocosConfig?.path,
                            chapter.writeJson(),
                            missionId,
                            episode.id,
                            nextChapterIdx
                        )
                    }
                }

                503 -> {
                    val episodeId = episode.id
                    // The flag lives in a store opened with null userId and filename, so it does
                    // not depend on the user passed here.
                    val hasShownGuide = PreferenceStore2.of(
                        userId = null,
                        filename = null
                    ).get("has_shown_writing_take_photo_example_page", false)

                    // The first visit shows the example page and later visits go straight to the
                    // camera page.
                    if (!hasShownGuide) {
                        ComparableUtil.toWritingExamplePage(
                            this@toNextChapterCommon,
                            episodeId,
                            missionId,
                            nextChapterIdx
                        )
                        // Setting the flag right after launching means the example page is shown
                        // once per stored preference.
                        PreferenceStore2.of(
                            userId = null,
                            filename = null
                        ).put(
                            "has_shown_writing_take_photo_example_page",
                            true
                        )
                    } else {
                        ComparableUtil.toWritingCameraPage(
                            this@toNextChapterCommon,
                            episodeId,
                            missionId,
                            nextChapterIdx
                        )
                    }
                }

                403 -> {
                    // On phones, full screen is forced when the chapter is not landscape; on
                    // tablets it is never forced.
                    val landscapeModeEnabled =
                        episode.chapters?.getOrNull(nextChapterIdx)?.landscapeModeEnabled ?: false
                    AppRouter.openChapterCover(
                        this,
                        missionId,
                        episode,
                        nextChapterIdx,
                        if (DisplayUtils.isTablet().not()) landscapeModeEnabled.not() else false,
                        episode.subject
                    )
                }

                else -> {
                    // Subject 3 is never forced full screen. Otherwise full screen is forced
                    // unless the chapter is landscape, and a missing chapter or flag gives true.
                    val isForceFullScreen =
                        if (episode.subject == 3) {
                            false
                        } else {
                            episode.chapters?.getOrNull(nextChapterIdx)?.landscapeModeEnabled
                                ?.not() ?: true
                        }

                    AppRouter.openChapterCover(
                        this,
                        missionId,
                        episode,
                        nextChapterIdx,
                        isForceFullScreen,
                        episode.subject
                    )
                }
            }

            return true
        }
    }

    // to episode report
    MissionCarpUtils.onEpisodeReportEnter(getFrogPage())
    // With no type-100 chapter, the index is -1, getOrNull returns null, and the testing report
    // below is used.
    val reportChapterIdx = episode.chapters.indexOfFirst { it.type == 100 }
    val lastChapter = episode.chapters.getOrNull(reportChapterIdx)
    // The report URL comes from the type-100 chapter; a null result from the builder also leads to
    // the testing report.
    lastChapter?.let {
        ReportUrlBuilder.build(
            url = it.newWebAppUrl,
            subject = episode.subject,
            missionId = missionId,
            date = null,
            from = null
        )
    }?.let {
        // Type-2 episodes open the testing report even when a URL exists; only other types use the
        // capsule report with that URL.
        if (episode.type == 2) {
            BaseSubjectServiceApi.toTestingReport(
                context = this,
                episodeType = episode.type,
                missionId = missionId,
                episodeId = episode.id,
                canPracticeAgain = true,
                score = 0,
                subject = episode.subject
            )
        } else {
            CapsuleServiceApi.toEpisodeNewReportWithCapsule(
                context = this,
                url = it,
                subject = episode.subject,
                missionId = missionId,
                chapterIdx = reportChapterIdx,
                isHistory = false
            )
        }
    } ?: BaseSubjectServiceApi.toTestingReport(
        context = this,
        episodeType = episode.type,
        missionId = missionId,
        episodeId = episode.id,
        canPracticeAgain = true,
        score = 0,
        subject = episode.subject
    )

    return true
}

/**
 * Entries whose chapterType equals missionId become FINISH, and one is appended if none exists.
 * Example: [{3:1}] with missionId 5 gives [{3:1}, {5:FINISH}]. The list is never null afterwards.
 */
fun markChapterFinished(missionId: Int, brief: EpisodeReportBrief): EpisodeReportBrief {
    val updatedChapterStatuses = brief.chapterStatusInfos.orEmpty().map { chapterStatus ->
        if (chapterStatus.chapterType == missionId) {
            ChapterStatusInfo(missionId, ChapterStatus.FINISH.status)
        } else {
            chapterStatus
        }
    }
    val newChapter =
        if (brief.chapterStatusInfos.orEmpty().any { it.chapterType == missionId }) {
            emptyList()
        } else {
            listOf(ChapterStatusInfo(missionId, ChapterStatus.FINISH.status))
        }
    return brief.copy(chapterStatusInfos = updatedChapterStatuses + newChapter)
}

/**
 * Acts only for missionId 1003 when a type-100 entry exists; otherwise it returns the receiver
 * unchanged. Every type-100 entry becomes FINISH or UNLOCK from the flag, so a false flag turns a
 * FINISH entry into UNLOCK.
 */
fun EpisodeReportBrief.updateChapter100Status(
    latestFinishedChapter100: Boolean,
    missionId: Int
): EpisodeReportBrief {
    val hasChapter100 =
        chapterStatusInfos.orEmpty().any { it.chapterType == 100 }
    if (missionId != 1003 || !hasChapter100) return this

    val finalChapter100Status =
        if (latestFinishedChapter100) {
            ChapterStatus.FINISH
        } else {
            ChapterStatus.UNLOCK
        }
    val updatedChapterStatuses = chapterStatusInfos.orEmpty().map { chapterStatus ->
        if (chapterStatus.chapterType == 100) {
            ChapterStatusInfo(100, finalChapter100Status.status)
        } else {
            chapterStatus
        }
    }
    return copy(chapterStatusInfos = updatedChapterStatuses)
}
}
