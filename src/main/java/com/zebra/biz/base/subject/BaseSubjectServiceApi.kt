package com.zebra.biz.base.subject

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import com.vallenix.android.zebraenglish.episode.activity.WordPlayActivity
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.vallenix.android.zebraenglish.lesson.data.MissionRefreshedData
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.zebra.android.common.mission.UniqIdWrapper
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import unnamed.HomeRouter
import unnamed.ResultWrapper
import unnamed.Router

/** The subject (lesson) services. */
object BaseSubjectServiceApi {

    /** The user missions loaded so far. */
    @JvmStatic
    val missionManager: MissionManager = MissionManager()

    /** The lesson data kept on the device. */
    @JvmStatic
    val lessonStore: LessonStore = LessonStore()

    /** The episodes fetched, by mission. */
    @JvmStatic
    val episodeStore = EpisodeStore

    /** Whether a mission or chapter is met for the first time. */
    @JvmStatic
    val chapterMissionStatusStore = ChapterMissionStatusStore

    /** The chapters finished and reported, as recorded on this device. */
    @JvmStatic
    val episodeReportHelperUtil = EpisodeReportHelperUtil

    /**
     * The downloaded episodes to delete (their files), deleted when home is shown, as the
     * episodes may be playing while other pages are.
     */
    class DeleteEpisodeHelper {
        private val pending = java.util.concurrent.CopyOnWriteArrayList<java.io.File>()

        fun checkAndDelete() {
            val files = pending.toList()
            pending.removeAll(files.toSet())
            files.forEach { it.deleteRecursively() }
        }

        /** Forgets the episodes waiting for deletion (a user's data is cleared). */
        fun clear() {
            pending.clear()
        }
    }

    @JvmStatic
    val deleteEpisodeHelper = DeleteEpisodeHelper()

    /** Opens home as the only page of a new task. */
    @JvmStatic
    fun toHomeWithFinishAll(activity: Activity) {
        val postcard = Router.build(HomeRouter.HOME_PATH)
        postcard.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        postcard.navigate(activity)
    }

    /** The request for the user's mission of this mission id; null with no user logged in. */
    @JvmStatic
    fun getUserMission(missionId: Int): Call<UserMission>? {
        val userId = AccountServiceApi.userLogic.userId.takeIf { it > 0 } ?: return null
        return SubjectMissionApi.service.getUserMissionCall(userId.toLong(), missionId)
    }

    /** The user's mission of this mission id as the server holds it now; null with no user logged in. */
    @JvmStatic
    fun getUserMissionFlow(missionId: Int): Flow<ResultWrapper<UserMission>>? {
        val userId = AccountServiceApi.userLogic.userId.takeIf { it > 0 } ?: return null
        return SubjectMissionApi.service.getUserMission(userId.toLong(), missionId)
    }

    /** The state of the card the wrapper names as the server holds it now; null with no user logged in. */
    @JvmStatic
    fun getMissionRefreshedDataFlowByUniqId(wrapper: UniqIdWrapper): Flow<ResultWrapper<MissionRefreshedData>>? {
        val userId = AccountServiceApi.userLogic.userId.takeIf { it > 0 } ?: return null
        return SubjectMissionApi.service.getMissionRefreshedData(userId.toLong(), wrapper.uniqId, wrapper.type, wrapper.source)
    }

    /**
     * Opens the testing (exam) report of an episode. The exam module is not in this program, so
     * no page answers the path; the path and extra names are this port's choice.
     */
    @JvmStatic
    fun toTestingReport(
        context: Context?,
        episodeType: Int,
        missionId: Int,
        episodeId: Int,
        canPracticeAgain: Boolean,
        score: Int,
        subject: Int
    ) {
        val route = Router.build("/baseSubject/TestingReportActivity")
        route.putInt(episodeType, "episode_type")
        route.putInt(missionId, "mission_id")
        route.putInt(episodeId, "episode_id")
        route.putBoolean("can_practice_again", canPracticeAgain)
        route.putInt(score, "score")
        route.putInt(subject, "subject")
        route.navigate(context)
    }

    /**
     * Opens the intro page of a lesson, with where the child came from ([keyfrom], [entrance]) and
     * the enrollment ([enrollmentId], -1 for none). The lesson module is not in this program, so
     * no page answers the path; the path and extra names are this port's choice, and what the two
     * flags and the last text mean no caller shows, so they go on as they are.
     */
    @JvmStatic
    fun toLessonIntro(
        context: Context?,
        lessonId: Int,
        keyfrom: String?,
        enrollmentId: Int,
        entrance: String?,
        flag1: Boolean,
        flag2: Boolean,
        extra: String?
    ) {
        val route = Router.build("/lesson/LessonIntroActivity")
        route.putInt(lessonId, "lesson_id")
        route.putString("keyfrom", keyfrom)
        route.putInt(enrollmentId, "enrollment_id")
        route.putString("entrance", entrance)
        route.putBoolean("flag1", flag1)
        route.putBoolean("flag2", flag2)
        route.putString("extra", extra)
        route.navigate(context)
    }

    /**
     * Opens a chapter that has its own page instead of the chapter cover, answering whether it
     * did. Those pages belong to subject modules that are not in this program, so none does.
     */
    @JvmStatic
    fun toSpecialChapter(activity: Activity?, missionId: Int, episodeId: Int, index: Int, fromJump: Boolean): Boolean = false

    /** Opens a quiz chapter of an episode in landscape ([QuizActivity2]). */
    @JvmStatic
    fun toLandscapeQuiz(activity: Activity?, subject: Int, missionId: Int, episodeId: Int, index: Int, userMissionId: Long, from: Int) {
        activity ?: return
        activity.startActivity(
            Intent(activity, QuizActivity2::class.java)
                .putExtra("mission_id", missionId)
                .putExtra("episode_id", episodeId)
                .putExtra("index", index)
                .putExtra("subject", subject)
                .putExtra("user_mission_id", userMissionId)
                .putExtra("from", from)
        )
    }

    /**
     * Opens a word card chapter of an episode ([WordPlayActivity]: word pages, box pages, the
     * hamster game or its quiz, by the chapter's display type). [startTime] is when the child
     * entered, which the chapter's report gets.
     */
    @JvmStatic
    fun toWordPlay(activity: Activity?, missionId: Int, episode: Episode, index: Int, startTime: Long, chapterType: Int) {
        activity ?: return
        activity.startActivity(
            Intent(activity, WordPlayActivity::class.java)
                .putExtra("mission_id", missionId)
                .putExtra("episode_id", episode.id)
                .putExtra("index", index)
                .putExtra("start_time", startTime)
                .putExtra("chapter_type", chapterType)
        )
    }

    /**
     * Whether a video chapter's end shows the IP character's finish page (the video report)
     * rather than the tip report. The IP finish pages are not in this program, so it never does.
     */
    @JvmStatic
    fun handleShouldShowIpFinish(isMath: Boolean, episodeId: Int, missionId: Int, index: Int): Boolean = false

    /**
     * The lifecycle callback of the episode mission pages, when the subject module keeps one;
     * this build's episode pages keep none.
     */
    @JvmStatic
    fun getEpisodeMissionLifecycleCallback(): android.app.Application.ActivityLifecycleCallbacks? = null

    /**
     * Opens the study plan of [subject]'s [phase], or home through [toHome] when there is no plan to
     * show. This build holds no study plan page, so home opens.
     */
    @JvmStatic
    fun jumpStudyPlanOrHome(subject: Int, phase: Int, toHome: () -> Unit) {
        toHome()
    }

    /** The remark voices downloaded so far (in the app's cache). */
    @JvmStatic
    fun getVoiceCommentCache(): VoiceCommentCache? =
        VoiceCommentCache(java.io.File(unnamed.AppContext.get().cacheDir, "voice_comment"))

    /** A download of a remark's voice into that cache, which can be cancelled. */
    @JvmStatic
    fun createVoiceDownloadCancelUtil(): unnamed.CountdownTimer? =
        getVoiceCommentCache()?.let { unnamed.CountdownTimer(it) }

    /** Makes the job that adds a remark's points once its voice is listened to its end. */
    class RemarkAddPointJobFactory {
        fun create(
            context: Context?,
            remark: com.vallenix.android.zebraenglish.exhibit.data.ShowRemark?,
            audioPlayHelper: com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper?
        ): com.vallenix.android.zebraenglish.exhibit.AddPointJob? =
            remark?.let { com.vallenix.android.zebraenglish.exhibit.AddPointJob(context, it, audioPlayHelper) }
    }

    @JvmStatic
    val remarkAddPointJobFactory: RemarkAddPointJobFactory? = RemarkAddPointJobFactory()

    /** A voice's length in seconds as m:ss ("0:07", "1:25"). */
    @JvmStatic
    fun formatAudioDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return "%d:%02d".format(s / 60, s % 60)
    }

    /** Tells whether a remark popup made earlier is the one of this remark (so it can be shown again). */
    class UnreadCommentPopupMatcher {
        fun matches(
            popup: com.vallenix.android.zebraenglish.exhibit.dialog.UnreadCommentPopup?,
            remark: com.vallenix.android.zebraenglish.exhibit.data.ShowRemark?
        ): Boolean {
            val popupRemark = (popup as? com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment)?.remark
            return popupRemark != null && remark != null && popupRemark.id == remark.id
        }
    }

    @JvmStatic
    fun getBaseUnreadCommentPopupFragmentMatcher(): UnreadCommentPopupMatcher? = UnreadCommentPopupMatcher()

    /** Makes the popup of a remark on a picture of the child's work. */
    class UnreadCommentPopupFactory {
        fun create(remark: com.vallenix.android.zebraenglish.exhibit.data.ShowRemark): com.vallenix.android.zebraenglish.exhibit.dialog.UnreadCommentPopup =
            com.vallenix.android.zebraenglish.exhibit.dialog.RemarkPopupFragment.newInstance(remark)
    }

    @JvmStatic
    fun getBaseUnreadCommentPopupFragmentFactory(): UnreadCommentPopupFactory? = UnreadCommentPopupFactory()

    /**
     * Opens the list of the unread remarks, from [remark] on, of the subject [subject] (-1: all):
     * the native route "unreadRemarkList", whose handler (zcc's remark pages) is not in this
     * program, so nothing opens yet.
     */
    @JvmStatic
    fun jumpToUnreadRemark(remark: com.vallenix.android.zebraenglish.exhibit.data.ShowRemark?, subject: Int) {
        val uri = android.net.Uri.parse("native://unreadRemarkList").buildUpon()
            .appendQueryParameter("subject", subject.toString())
        remark?.let { uri.appendQueryParameter("remarkId", it.id.toString()).appendQueryParameter("showRemark", it.writeJson()) }
        com.vallenix.android.zebraenglish.router.ZebraActivityRouter.openUrl(uri.build().toString())
    }
}
