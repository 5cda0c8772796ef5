/*
 * Configures a read-aloud question type with a fixed term name, a silence threshold of 0.15, and a
 * speed limit of 35 when the high-speed setting is on, otherwise 32.
 */
package unnamed

import com.zebra.android.common.util.AppContext
import galrinia.chn.readquestion.BaseReadQuestion

class ConanS1TermReadConfig : BaseReadQuestion() {
    @JvmField
    val termName: String = "ConanS1TermRead"

    override fun getTermName(): String = termName

    override fun getSilenceThreshold(): Float? = 0.15f

    override fun getSpeedLimit(): Int {
        return if (AppContext.useHighSpeedLimit()) 35 else 32
    }
}
