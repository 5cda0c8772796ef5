/*
 * Logs enter and exit events for the course sale page at lifecycle create and destroy. It also
 * measures the time from each resume to the next pause and logs that as a duration event. The
 * parameter use case is lateinit, so bindCallback must run before onCreate or any pause. Otherwise
 * reading it throws UninitializedPropertyAccessException.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.util.logCarpEvent

class CoursePagLifecycleObserver : PlayerLifecycleObserver,
    BizTagOwner {
    private lateinit var courseCarpOrFrogParamsUseCase: CourseParamsUseCase

    /**
     * Holds the millisecond timestamp of the last resume. It stays 0 until then, so a pause with
     * no earlier resume reports the time since the epoch.
     */
    private var enterPageTime = 0L

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val array = courseCarpOrFrogParamsUseCase.carpParams()
        logCarpEvent("Pedia/Course/Sale/Enter", *array)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val array = courseCarpOrFrogParamsUseCase.carpParams()
        // The exit event is logged before super.onDestroy runs.
        logCarpEvent("Pedia/Course/Sale/Exit", *array)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onPauseState()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onResumeState()
    }

    override fun onResumeState() {
        logger.log(
            "currentTime： ${System.currentTimeMillis().toString()}"
        )
        enterPageTime = System.currentTimeMillis()
    }

    override fun onPauseState() {
        logger.log(
            "currentTime:" + System.currentTimeMillis().toString() +
                    ",enterPageTime:" + enterPageTime.toString() +
                    ",duration:" + (System.currentTimeMillis() - enterPageTime).toString()
        )

        // The duration is worked out again with a fresh clock reading, so it can differ by a few
        // milliseconds from the value in the log line above.
        logFrogEvent(
            "/time/" + "CommerceIntroWechat" + "/duration",
            "duration" to (System.currentTimeMillis() - enterPageTime).toString(),
            *courseCarpOrFrogParamsUseCase.frogParams()
        )
    }

    override val bizTag: BizTag2
        get() = CoursePagLifecycleFrogTag()

    override fun bindCallback(courseCarpOrFrogParamsUseCase: CourseParamsUseCase) {
        this.courseCarpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    }

    class CoursePagLifecycleFrogTag : BizTag2 {
        override fun getTag(): String {
            return "CoursePagLifecycleFrogUseCase"
        }
    }
}
