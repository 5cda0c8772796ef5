/*
 * Sends a tap on a chapter cover to the screen that runs that chapter, chosen by the chapter's
 * type, the subject and sometimes the display type. dispatchChapterCoverJump reads the episode,
 * chapter, activity, mission id, index and subject from the delegate once, logs an entry event,
 * then branches on the chapter type. Most branches launch a page and fall through to
 * finishDispatch, which closes the cover through the delegate. A false result comes only from a
 * null episode, an unmatched type or a type 23 chapter with display type 53, and in those cases
 * nothing is launched. Type 19 hands its launch to the delegate's prepareAndRun and returns true
 * without finishDispatch.
 */
package dormera

import com.vallenix.android.chneng.api.ChnEngServiceApi
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosServiceApi
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper
import com.zebra.android.flutter.chapter.FlutterChapterServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import org.cocos2dx.cpp.data.CocosFrogData
import unnamed.AppLogUtils
import unnamed.AppRouter
import unnamed.AppStateManager
import unnamed.AppSystemUtils
import unnamed.BasicWordWallHelper
import unnamed.ChapterCoverJumpDelegate
import unnamed.ChineseWordcardRouter
import unnamed.ChnEngRouter
import unnamed.ErrorReplyFactory
import unnamed.FragmentArgs
import unnamed.LogHelper
import unnamed.PicbookChapterService
import unnamed.SessionParams
import unnamed.TrackParams
import unnamed.cover
import unnamed.displayType
import dormera.chneng.PicbookChapter
import dormera.chneng.WordTimeChapter
import dormera.chneng.WordcardChapter
import dormera.eng.ReadingChapter
import dormera.eng.model.InteractionWordcardTransferObject

/**
 * Holds no state of its own: every value it needs comes from the delegate passed to each call.
 */
object ChnEngChapterCoverJumpUtils {
    /**
     * Writes a log entry under a fixed key with the chapter type and episode id, and routing then
     * carries on as usual. Types 8, 10, 11, 14 and 26 always call it; types 12, 15, 18 and 303
     * call it inside shared branches.
     */
    private fun logDeprecated(chapterType: Int?, episode: Episode) {
        SlsClog.log("deprecate/20230228", "msg" to "chapterType:$chapterType", "episodeId" to "${episode.id}")
    }

    /**
     * Lets Java callers reach this method as a static method on the class.
     */
    @JvmStatic
    fun dispatchChapterCoverJump(
        jumpDelegate: ChapterCoverJumpDelegate
    ): Boolean {
        // A missing episode returns false before any logging or launch, so the caller keeps the
        // cover open.
        val episode = jumpDelegate.getEpisode() ?: return false
        val chapter = jumpDelegate.getChapter()
        val activity = jumpDelegate.getActivity()
        val missionId = jumpDelegate.getMissionId()
        val index = jumpDelegate.getIndex()
        val subject = jumpDelegate.getSubject()
        // The time is read once and passed to the launchers. The Flutter reading route under type
        // 30 is the one place that reads a fresh time instead.
        val time = NetworkStore.getInstance().getCurrentTime()

        SlsClog.log(
            "debug/ChnEngChapterCoverJumpUtils/enter",
            "missionId" to missionId,
            "episodeId" to episode.id,
            "stageId" to episode.stageId,
            "subject" to subject,
            "chapterType" to "${chapter?.type}",
            "displayType" to "${chapter?.displayType()}",
        )

        // subject 3 is Chinese, subject 1 is English
        when (chapter?.type) {
            // For subject 3 both types go to the Chinese wordcard router and return at once
            // through finishDispatch. For other subjects the display type decides between the
            // scripted page and word play.
            1, 27 -> {
                if (subject == 3) {
                    ChineseWordcardRouter.start(
                        activity,
                        missionId,
                        episode,
                        index,
                        chapter.displayType(),
                        time,
                    )
                    return finishDispatch(jumpDelegate)
                }
                if (chapter.displayType() == 3) {
                    // The reported flag is read once and used both in the JSON payload and in the
                    // tracking data.
                    val wordcardTransferInfo = EpisodeReportHelper.checker.isReported(missionId, index)
                    // A failure while building the JSON or launching is logged and not thrown, so
                    // control still reaches finishDispatch and the cover closes even though
                    // nothing opened. This block reads episode.chapters[index] rather than the
                    // delegate's chapter, so an index out of range also ends up here.
                    runCatching {
                        // If the chapter is not a WordcardChapter, or it has no cocosConfig, the
                        // block exits quietly and no page is launched.
                        val wChapter = episode.chapters[index] as? WordcardChapter ?: return@runCatching
                        val cocosConfig = wChapter.cocosConfig ?: return@runCatching
                        val wordcards = wChapter.finishPageWordcards
                        val interactionWordcardTransferObject = InteractionWordcardTransferObject(
                            wordcardTransferInfo, wordcards
                        )
                        val content = interactionWordcardTransferObject.writeJson()
                        LogHelper.withTag(BizTag.ChapterCover).debug("startLandscapeCocosLuaActivity json is : $content")
                        val cocosFrogData = CocosFrogData(
                            missionId,
                            episode.id,
                            wChapter.type,
                            episode.subject,
                            wChapter.displayType,
                            wordcardTransferInfo,
                            SessionParams.getString("sessionId")
                        )
                        ZebraCocosServiceApi.cocosPageRoute.startCocosPageActivity(
                            activity,
                            cocosConfig.mainScript,
                            cocosConfig.path,
                            content,
                            missionId,
                            episode.id,
                            index,
                            time,
                            cocosFrogData
                        )
                    }.onFailure {
                        LogHelper.withTag(BizTag.ChapterCover).error(it, "startLandscapeCocosLuaActivity onFailure ")
                    }
                } else {
                    // Any display type other than 3 goes to word play, with the chapter type
                    // passed along.
                    BaseSubjectServiceApi.toWordPlay(activity, missionId, episode, index, time, chapter?.type ?: 0)
                }
            }

            2, 12, 15, 20 -> {
                // Types 12 and 15 are logged as deprecated but still open the same chapter page as
                // types 2 and 20.
                if (chapter?.type in listOf(15, 12)) {
                    logDeprecated(chapter?.type, episode)
                }
                AppRouter.toChapterPage(
                    activity,
                    0,
                    missionId,
                    episode.id,
                    index,
                    time,
                    episode.subject,
                )
            }

            3 -> {
                if (subject == 3) {
                    // This call and the landscape cover below both pass 0 in the same position
                    // where the type 4/309 branch passes 1.
                    ChnEngServiceApi.toChinesePicbookCover(activity, missionId, episode, index, 0, time)
                } else {
                    ChnEngRouter.toLandscapePicbookCover(activity, missionId, episode, index, 0, time)
                }
            }
            4, 309 -> {
                // The checks run in order and the first match wins. For example, a chapter with
                // display type 45 goes to the word wall even if it also has essay pages. A picbook
                // whose type is listed by getChapterTypes(4) and that has non-empty essay page
                // contents goes to the content page.
                val englishCallback = {
                    if (chapter?.displayType() == 45) {
                        BasicWordWallHelper.toWordWall(activity, missionId, episode, index, time)
                    } else if (chapter != null && PicbookChapterService.getChapterTypes(4).contains(chapter.type)
                        && chapter is PicbookChapter && !chapter.essay?.pageContents.isNullOrEmpty()
                    ) {
                        ChnEngRouter.toPicbookContent(
                            activity, missionId, episode, index, time
                        )
                    } else if (chapter.cover()) {
                        LogHelper.withTag(BizTag.ChapterCover)
                            .info("ChapterCoverActivity#TYPE_SPEAKING#englishCallback toLandscapePreRead")
                        if (chapter.displayType() == 52) {
                            ChnEngServiceApi.toVideoPreRead(
                                activity, missionId, episode.id, index, 1, time,
                            )
                        } else {
                            ChnEngServiceApi.toLandscapePreRead(
                                activity, missionId, episode, index, 1, time,
                            )
                        }
                    } else if ((chapter as? PicbookChapter)?.isOnlyShowSpeakingContentPages == true) {
                        ChnEngRouter.toSpeakingPage(
                            activity,
                            missionId,
                            episode,
                            index,
                            time,
                            null,
                        )
                    } else {
                        LogHelper.withTag(BizTag.ChapterCover)
                            .info("ChapterCoverActivity#TYPE_SPEAKING#englishCallback toLandscapePicbookCover")
                        ChnEngRouter.toLandscapePicbookCover(
                            activity, missionId, episode, index, 1, time
                        )
                    }
                }
                // The Chinese route ignores the chapter's fields and always opens poem reading.
                val chineseCallback = {
                    LogHelper.withTag(BizTag.ChapterCover)
                        .info("ChapterCoverActivity#TYPE_SPEAKING#chineseCallback toReadPoem")
                    FragmentArgs.toReadPoem(activity, missionId, episode.id, index)
                }
                // The follow-up speaking parameters are recorded before routing, whatever the
                // subject.
                reportFollowUpSpeaking(jumpDelegate)
                // The subject is read again from the delegate. A subject other than 3 or 1
                // launches nothing but still reaches finishDispatch and returns true.
                when (jumpDelegate.getSubject()) {
                    3 -> {
                        chineseCallback()
                    }

                    1 -> {
                        englishCallback()
                    }
                }
            }

            5, 7, 13, 18, 21, 303, 304 -> {
                // Types 18 and 303 are only logged. Every type in this group opens the generic
                // chapter cover with the subject passed through.
                if (chapter?.type == 18 || chapter?.type == 303) {
                    logDeprecated(chapter?.type, episode)
                }
                AppSystemUtils.toChapterCover(activity, missionId, episode, index, time, subject)
            }

            6 -> {
                // This records the same tracking as types 4/309. Then cover() alone decides
                // between the pre-read page and the speaking page.
                reportFollowUpSpeaking(jumpDelegate)
                if (chapter.cover()) {
                    ChnEngServiceApi.toLandscapePreRead(
                        activity, missionId, episode, index, 1, time
                    )
                } else {
                    ChnEngRouter.toSpeakingPage(
                        activity, missionId, episode, index, time, null
                    )
                }
            }
            8 -> {
                logDeprecated(chapter?.type, episode)
                BaseSubjectServiceApi.toWordGame(activity, missionId, episode.id, index, time)
            }
            10 -> {
                logDeprecated(chapter?.type, episode)
                AppStateManager.toLegacyCharacterChapter(activity, missionId, episode.id, episode.subject, index, time)
            }
            11 -> {
                logDeprecated(chapter?.type, episode)
                ErrorReplyFactory.toLegacyWordPointChapter(activity, missionId, episode, index, time)
            }
            14 -> {
                logDeprecated(chapter?.type, episode)
                AppStateManager.toLegacyReviewChapter(activity, missionId, episode.id, episode.subject, index, time)
            }
            23 -> {
                // Display type 53 returns false without finishDispatch, so the cover is not marked
                // started or closed.
                if (chapter.displayType() == 53) {
                    return false
                }
                AppLogUtils.toRevisionChapter(activity, missionId, episode.id, index, time)
            }
            26 -> {
                logDeprecated(chapter?.type, episode)
                AppStateManager.toLegacyVideoChapter(activity, missionId, episode, index, time)
            }
            29 -> {
                // A click event marked as end-of-class is logged before the generic cover opens.
                FrogLogger.log(
                    "/click/EpisodeCover/call",
                    "missionid" to missionId,
                    "chaptertype" to chapter?.type,
                    "subject" to subject,
                    "is_endclass" to 1
                )
                AppSystemUtils.toChapterCover(activity, missionId, episode, index, time, subject)
            }
            30 -> {
                // Only a ReadingChapter launches anything. Any other chapter of this type still
                // falls through to finishDispatch.
                if (chapter is ReadingChapter) {
                    ChapterFrogHelper.logChapterStart(missionId, chapter, subject, index)
                    // Display types 48 and 49 go to the Flutter reading route, and all others go
                    // to the bridge book cover.
                    if (chapter.displayType == 49 || chapter.displayType == 48) {
                        FlutterChapterServiceApi.startFlutterChapterActivity(
                            activity,
                            "/reading/content",
                            missionId,
                            episode.id,
                            index,
                            NetworkStore.getInstance().getCurrentTime(),
                        )
                    } else {
                        BaseSubjectServiceApi.toBridgeBookCover(activity, missionId, episode, index, 0, time)
                    }
                }
            }
            34 -> {
                // No activity is passed, unlike every other launcher here.
                ChnEngServiceApi.toEnglishPresentationVideo(
                    missionId, episode.id, index
                )
            }
            305 -> {
                ChnEngRouter.toEpisodeChapter(
                    activity,
                    missionId,
                    episode.id,
                    index,
                    time,
                )
            }

            19 -> {
                // The launch runs inside the delegate's callback and only if the chapter is a
                // WordTimeChapter. A null cocosConfig passes null for both the script and the
                // path.
                jumpDelegate.prepareAndRun(episode) {
                    val wordtime = chapter as? WordTimeChapter
                    if (wordtime != null) {
                        ZebraCocosServiceApi.cocosPageRoute.startCocosPageActivity(
                            activity,
                            wordtime.cocosConfig?.mainScript,
                            wordtime.cocosConfig?.path,
                            wordtime.writeJson(),
                            missionId,
                            episode.id,
                            index,
                            time,
                        )
                        // The chapter start is logged only after the page launch has been
                        // requested.
                        ChapterFrogHelper.logChapterStart(missionId, chapter, subject, index)
                    }
                }
                // The jump itself happens in the callback, so the post-jump calls are skipped here.
                return true
            }
            else -> return false
        }
        // This shared tail is reached by every branch that did not return earlier.
        return finishDispatch(jumpDelegate)
    }

    /**
     * Runs the delegate's three closing steps in a fixed order and always returns true, so callers
     * can return its result directly. It is used by the subject 3 wordcard path and by the shared
     * tail.
     */
    private fun finishDispatch(jumpDelegate: ChapterCoverJumpDelegate): Boolean {
        jumpDelegate.onChapterJumped()
        jumpDelegate.markChapterStarted();
        jumpDelegate.finishCover()
        return true
    }

    /**
     * Stores the mission id, chapter type and subject under the chapter_cover group. Each value is
     * read fresh from the delegate rather than from values captured by the caller. It is public
     * and static, and it is also called internally for types 4, 309 and 6.
     */
    @JvmStatic
    fun reportFollowUpSpeaking(jumpDelegate: ChapterCoverJumpDelegate) {
        TrackParams.put(
            "chapter_cover",
            "missionIdForFollowUpSpeaking" to jumpDelegate.getMissionId(),
            "chapterTypeForFollowUpSpeaking" to jumpDelegate.getChapter()?.type,
            "subjectForFollowUpSpeaking" to jumpDelegate.getSubject(),
        )
    }
}
