package com.zebra.biz.base.subject

import android.app.Activity
import android.content.Intent
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import unnamed.HomeRouter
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
}
