package zmusic.utils

import com.vallenix.android.zebraenglish.frog.FrogLogger
import unnamed.LogEvent

/** The music recognizer's reporting: Performer errors, and events for the business in use. */
object ZebraMusicLog {
    /** The business the recognizer works for now ("Performer" or "Ostinato"). */
    @JvmStatic
    var currentBusiness = "Performer"

    @JvmField
    val performerLog = PerformerLog()

    @JvmField
    val eventFactory = EventFactory()

    @JvmStatic
    fun current(): String = currentBusiness

    class PerformerLog {
        /** Reports a recognizer error of the Performer business; recognize says the recognizer (not the virtual one) sent it. */
        fun reportError(desc: String?, recognize: Boolean) {
            FrogLogger.logWithParams("/event/Performer/RecognizeError", "errorDesc" to desc, "recognize" to recognize)
        }
    }

    class EventFactory {
        fun create(business: String): Any = LogEvent(business)
    }
}
