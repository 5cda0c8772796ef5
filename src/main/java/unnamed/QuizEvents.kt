package unnamed

import org.greenrobot.eventbus.EventBus

/** The quiz's events on the app's event bus. */
object QuizEvents {
    /** Every question of the quiz was passed. */
    object AllPass

    @JvmStatic
    fun onAllPass() {
        EventBus.getDefault().post(AllPass)
    }
}
