package unnamed

import org.greenrobot.eventbus.EventBus

/** Tells the app (on the event bus) that a chapter of an episode was completed. */
object EpisodeCompleteNotifier {
    /** The chapter completed. */
    data class Completion(val missionId: Int, val episodeId: Int, val chapterIndex: Int)

    @JvmStatic
    fun onComplete(data: Completion) {
        EventBus.getDefault().post(data)
    }
}
