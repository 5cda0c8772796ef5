package unnamed

import com.vallenix.android.zebraenglish.capsule.ToyCarpInfo

/**
 * The carp traces of the capsule toy on the report page: their path prefix and the parameters
 * each trace carries (the toy, whether and how far it was shown).
 */
class CapsuleCarpHelper {
    var toyCarpInfo: ToyCarpInfo? = null

    /** Whether the capsule is shown now. */
    var isShow: Boolean = false

    /** When the capsule's show started (ms), 0 before. */
    var startTimeMillis: Long = 0L

    /** How far the show got: "none", "reward", "2D". */
    private var progress = "none"

    val carpPrefix: String = "capsule/dailyReport"
    val carpKey: String get() = carpPrefix
    val carpPageName: String = "DailyReport"

    fun dismissCapsule(reason: String?, downgrade: Boolean) {
        isShow = false
    }

    fun rewardShow() {
        progress = "reward"
    }

    fun capsule2DShow() {
        isShow = true
        progress = "2D"
    }

    fun baseParam(): Pair<String, String> = "toyId" to (toyCarpInfo?.toyId ?: "")

    fun extraParam(): Pair<String, String> = "subject" to (toyCarpInfo?.subject?.toString() ?: "")

    fun stateParam(): Pair<String, String> = "isShow" to isShow.toString()

    fun progressParam(): Pair<String, String> = "progress" to progress

    fun showParam(): Pair<String, String> =
        "showTime" to (if (startTimeMillis > 0) System.currentTimeMillis() - startTimeMillis else 0L).toString()

    fun baseParams(): Pair<String, String> = baseParam()

    fun pageParams(): Pair<String, String> = "page" to carpPageName

    fun errorParams(): Pair<String, String> = progressParam()
}
