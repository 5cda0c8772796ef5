/*
 * Configures a read question with its log tag, a page limit of 35 on tablets and 32 otherwise, and
 * a score ratio of 0.15.
 */
package unnamed

import com.zebra.android.common.util.DisplayUtils
import galrinia.chn.readquestion.BaseReadQuestion

class TermReadQuestion : BaseReadQuestion() {

    val termName: String = "ConanS1TermRead"

    override fun getLogTag(): String = termName
    override fun getPageLimit(): Int = if (DisplayUtils.isPad()) 35 else 32
    override fun getScoreRatio(): Float? = 0.15f
}
