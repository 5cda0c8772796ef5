/*
 * Routes a tap on one chapter of an episode to the matching screen, web page or report, and logs
 * entry events and failures along the way. onChapterClick first asks a ChapterAccessProvider
 * whether the index is the daily report chapter. If it is not, it branches on numeric chapter and
 * episode type codes, and anything unmatched falls through to the landscape chapter activity.
 * Status lookups go through reportRepo, and the mission id, subject type and session id from the
 * constructor are attached to the routes this class builds. Branches that cannot cast the chapter
 * or find a URL call reportEnterFailed and stop without navigating.
 */
package dravebex.viewmodel.helper

import androidx.lifecycle.LifecycleCoroutineScope
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.showToastByRes
import com.zebra.android.common.util.DisplayUtils
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.service.webapp.WebAppLauncher
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AppRouter
import unnamed.AppUtils2
import unnamed.BaseTag
import unnamed.ChapterAccessProvider
import unnamed.DefaultChapterAccessProvider
import unnamed.EpisodeEvent
import unnamed.EpisodeInfoProvider
import unnamed.FrogLogUtils
import unnamed.MiscUtils
import unnamed.RouteEpisodeExtras
import unnamed.RouteIndexExtras
import unnamed.RouteUrlExtras
import unnamed.Router
import unnamed.SessionParams
import unnamed.SessionState
import unnamed.StringResources
import unnamed.WebAppUrlUtils
import dormera.ChineseEssayChapter
import dormera.eng.AfterClassExerciseChapter
import dormera.eng.HiZackChapter
import dravebex.viewmodel.repo.NormaUElMissionEpisodeReportRepo

/**
 * Holds the values reused on every click. lifecycleScope is used only to launch the Hi Jessica
 * navigation.
 */
class EpisodeChapterClickHelper(
    val subjectType: Int,
    val missionId: Int,
    val episodeSessionId: String,
    val reportRepo: NormaUElMissionEpisodeReportRepo,
    val lifecycleScope: LifecycleCoroutineScope,
) {
    /**
     * Returns without any action when the event is null or chapterIndex is outside the episode's
     * chapter list, for example index 5 in a list of 5 chapters.
     */
    fun onChapterClick(eventObj: EpisodeEvent?, chapterIndex: Int) {
        val episode = eventObj as Episode? ?: return
        val chapter = episode.chapters.getOrNull(chapterIndex) ?: return
        val episodeId = episode.id

        // Subject type 2 always gets the default provider. Any other subject reads the stored
        // episode for this episodeId and missionId, and falls back to the default provider when
        // the store returns null.
        val provider: ChapterAccessProvider = when (subjectType) {
            2 -> DefaultChapterAccessProvider()
            else -> EpisodeStore.getEpisode(episodeId, missionId)?.let { raw ->
                EpisodeInfoProvider(raw)
            } ?: DefaultChapterAccessProvider()
        }

        when {
            // This check runs before every type branch, so a chapter the provider flags as the
            // daily report opens here whatever its type.
            provider.isDailyReportChapter(chapterIndex) -> {
                // This shadows the outer chapter with one fetched through AppUtils2. If that
                // returns null, url is null and openDailyReport is still called with it.
                val chapter = AppUtils2.getChapter(episode, chapterIndex)
                val url = chapter?.let { WebAppUrlUtils.appendParams(it.newWebAppUrl, subjectType, missionId, null, null) }
                AppRouter.openDailyReport(
                    AppContextHolder.getContext(),
                    url,
                    subjectType,
                    missionId,
                    episode.id,
                    chapterIndex,
                    null,
                )
            }

            // The order matters here: a finished chapter opens its after-class report before the
            // network check, so it opens even when offline. Only unfinished chapters need the
            // network.
            chapter.type == 48 -> {
                val hiJessicaChapter = chapter as? HiZackChapter
                if (hiJessicaChapter == null) {
                    reportEnterFailed(episode, chapterIndex)
                    return
                }
                // The status is looked up by chapter type only, so within this call two chapters
                // of the same type in one episode get the same status.
                val status = reportRepo.getChapterStatus(chapter.type)
                when {
                    status == ChapterStatus.FINISH -> {
                        val afterClassWebAppUrl = hiJessicaChapter.afterClassReportWebAppUrl
                        if (afterClassWebAppUrl.isNullOrEmpty()) {
                            reportEnterFailed(episode, chapterIndex)
                            return
                        }
                        AppRouter.openDailyReport(
                            AppContextHolder.getContext(),
                            afterClassWebAppUrl,
                            subjectType,
                            missionId,
                            episode.id,
                            chapterIndex,
                            null,
                        )
                    }

                    !BaseTag.isNetworkAvailable() -> {
                        showToast(2000, LangUtils.getString(StringResources.check_network_settings))
                    }

                    else -> {
                        handleHiJessicaClick(episode, chapterIndex)
                    }
                }
            }

            // afterClassMainWebAppUrl only decides whether to continue. The URL actually opened is
            // the one built by AfterClassUrlHelper.
            chapter.type == 35 -> {
                val afterClassChapter = chapter as? AfterClassExerciseChapter
                if (afterClassChapter == null) {
                    reportEnterFailed(episode, chapterIndex)
                    return
                }

                val exerciseUrl = afterClassChapter.afterClassMainWebAppUrl
                if (exerciseUrl.isNullOrEmpty()) {
                    reportEnterFailed(episode, chapterIndex)
                    return
                }

                SessionState.ensureInitialized()
                val urlWithConfig = AfterClassUrlHelper.buildAfterClassUrl(episode, afterClassChapter, missionId, reportRepo)
                if (urlWithConfig.isNullOrEmpty()) {
                    // The separate event name "AfterClassEnterFailed2" tells a failed URL build
                    // apart from the cast and empty URL failures, which all log
                    // "AfterClassEnterFailed".
                    ErrorReportServiceApi.errorReporter.report(
                        "EpisodeCover",
                        "AfterClassEnterFailed2",
                        ErrorLevel.LEVEL_0,
                        "episodeId" to episode.id,
                        "chapterIndex" to chapterIndex,
                    )
                    return
                }

                // The enter is recorded only after a usable URL exists, so attempts that fail
                // earlier leave no record.
                ChapterMissionStatusStore.recordChapterEnter(missionId, afterClassChapter.type)

                // Large screens open the landscape web app page
                if (DisplayUtils.isLargeScreen()) {
                    val context = AppContextHolder.getContext()
                    // The large screen branch reads a key with the ".hd" suffix, and the other
                    // branch reads the key without it. Both default to false when the key has no
                    // cached value. Apart from that value and the activity path, the two routes
                    // carry the same extras.
                    val adheresizeHd = ConfigServiceApi.switchManager.getCachedBooleanByKey(
                        "episode.powerup.s7.preload.adheresize.hd",
                        false,
                    )
                    val route = Router.build("/chneng/LandscapeUEWebAppActivity")
                    RouteUrlExtras.putUrlAndSubject(route, "url", urlWithConfig, subjectType, "subject")
                    route.withInt(episode.id, "episode_id")
                    route.withString("episode_session_id", episodeSessionId)
                    route.withBoolean("adhere_reused_size", adheresizeHd)
                    route.navigate(context)
                } else {
                    val context = AppContextHolder.getContext()
                    val adheresize = ConfigServiceApi.switchManager.getCachedBooleanByKey(
                        "episode.powerup.s7.preload.adheresize",
                        false,
                    )
                    val route = Router.build("/chneng/UEWebAppActivity")
                    RouteUrlExtras.putUrlAndSubject(route, "url", urlWithConfig, subjectType, "subject")
                    route.withInt(episode.id, "episode_id")
                    route.withString("episode_session_id", episodeSessionId)
                    route.withBoolean("adhere_reused_size", adheresize)
                    route.navigate(context)
                }
            }

            // A LOCK status only shows a toast and logs nothing. FINISH logs the enter event with
            // isFinish true before checking the URL, so an empty URL gets both an enter event and
            // a failure report. Any other status logs isFinish false and opens essay correction.
            chapter.type == 1005 -> {
                val essayChapter = chapter as? ChineseEssayChapter
                if (essayChapter == null) {
                    reportEnterFailed(episode, chapterIndex)
                    return
                }
                when (reportRepo.getChapterStatus(chapter.type)) {
                    ChapterStatus.LOCK -> {
                        showToastByRes(StringResources.chapter_locked)
                    }

                    ChapterStatus.FINISH -> {
                        reportChapterEnter(chapter, chapterIndex, true)
                        if (!essayChapter.newWebAppUrl.isNullOrEmpty()) {
                            WebAppLauncher.open(
                                AppContextHolder.getContext(),
                                essayChapter.newWebAppUrl,
                            )
                        } else {
                            reportEnterFailed(episode, chapterIndex)
                        }
                    }

                    else -> {
                        reportChapterEnter(chapter, chapterIndex, false)
                        MiscUtils.openEssayCorrection(
                            AppContextHolder.getContext(),
                            missionId,
                            episode.id,
                            chapterIndex,
                        )
                    }
                }
            }

            // Both conditions must hold, so a type 316 chapter in an episode of any other type
            // goes to the default landscape chapter route.
            episode.type == 18 && chapter.type == 316 -> {
                val context = AppContextHolder.getContext()
                val route = Router.build("/baseSubject/CloseReadingStudioActivity")
                RouteEpisodeExtras.putMissionAndEpisode(missionId, route, "mission_id", episode, "episode_id")
                RouteIndexExtras.putIndexAndSubject(chapterIndex, route, "index", subjectType, "subject")
                route.withString("episode_session_id", episodeSessionId)
                route.navigate(context)
            }

            else -> {
                // The fallback builds the same route and extras as handleHiJessicaClick, but
                // navigates right away instead of inside a coroutine.
                val context = AppContextHolder.getContext()
                val route = Router.build("/baseSubject/LandscapeChapterActivity")
                RouteEpisodeExtras.putMissionAndEpisode(missionId, route, "mission_id", episode, "episode_id")
                RouteIndexExtras.putIndexAndSubject(chapterIndex, route, "index", subjectType, "subject")
                route.withString("episode_session_id", episodeSessionId)
                route.navigate(context)
            }
        }
    }

    // Opens the unfinished Hi Jessica chapter once the network check has passed
    private fun handleHiJessicaClick(
        episode: Episode,
        chapterIndex: Int,
    ) {
        // The body never suspends. Launching on the lifecycle scope ties the navigation to that
        // scope, so if the scope is already cancelled the route is never opened.
        lifecycleScope.launch {
            val context = AppContextHolder.getContext()
            val route = Router.build("/baseSubject/LandscapeChapterActivity")
            RouteEpisodeExtras.putMissionAndEpisode(missionId, route, "mission_id", episode, "episode_id")
            RouteIndexExtras.putIndexAndSubject(chapterIndex, route, "index", subjectType, "subject")
            route.withString("episode_session_id", episodeSessionId)
            route.navigate(context)
        }
    }

    /**
     * Logs a chapter enter event. Mission fields become null when missionManager has no mission
     * for missionId.
     */
    fun reportChapterEnter(
        chapter: Chapter,
        chapterIndex: Int,
        isFinish: Boolean,
    ) {
        val missInfo = BaseSubjectServiceApi.missionManager.getMission(missionId)
        val isFirst = BaseSubjectServiceApi.chapterMissionStatusStore.isChapterFirst(missionId, chapter.type)
        FrogLogUtils.logEvent(
            "/event/EpisodeChapterTime/enter",
            "stageid" to missInfo?.stageId,
            "subject" to 3,
            "weekidx" to missInfo?.weekIdx,
            "dayidx" to missInfo?.dayIdx,
            "missionid" to missionId,
            "chaptertype" to chapter.type,
            "chaptername" to chapter.name,
            "sessionid" to SessionParams.get("sessionId"),
            "isfinish" to FrogUtils.toFlag(isFinish),
            "ischapterfirst" to FrogUtils.toFlag(isFirst),
            "chapternum" to (chapterIndex + 1),
        )
    }

    companion object {
        @JvmStatic
        fun reportEnterFailed(
            episode: Episode,
            chapterIndex: Int,
        ) {
            ErrorReportServiceApi.errorReporter.report(
                "EpisodeCover",
                "AfterClassEnterFailed",
                ErrorLevel.LEVEL_0,
                "episodeId" to episode.id,
                "chapterIndex" to chapterIndex,
            )
        }

    }
}
