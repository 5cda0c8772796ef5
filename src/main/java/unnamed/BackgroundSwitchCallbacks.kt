package unnamed

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/** Whether the app is in the back, and who is told when it goes to the back or comes to the front. */
class BackgroundSwitchCallbacks private constructor() : BaseActivityLifecycleCallbacks() {
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    @Volatile
    var isBackground: Boolean = true
        private set

    /** [listener] gets true when the app goes to the back, false when it comes to the front. */
    fun addListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }

    private fun switchTo(background: Boolean) {
        isBackground = background
        listeners.forEach { it(background) }
    }

    override fun onGlobalStart(currentActivity: Activity) = switchTo(false)

    override fun onGlobalStop(currentActivity: Activity) = switchTo(true)

    companion object {
        @JvmStatic
        val instance = BackgroundSwitchCallbacks()
    }
}
