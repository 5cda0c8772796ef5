package unnamed

import android.view.View

/** Shows or hides the transparent mask that keeps touches off the exam page while it plays. */
class TouchBlocker {
    val logger: BizLogger.Tagged = BizLogger.create("TouchBlocker")

    var blockView: View? = null

    fun setBlocking(blocking: Boolean) {
        logger.info("blocking=$blocking")
        blockView?.visibility = if (blocking) View.VISIBLE else View.INVISIBLE
    }
}
