/*
 * Hides the fragment's judge view when invoked, but leaves it as it is while the judge controller
 * reports an animation running.
 */
package dormera.learncharacter

import android.view.View
import kotlin.jvm.functions.Function0

internal class JudgeHideAction(
    private val fragment: ChnQuizFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.judgeController.isAnimating()) {
            return
        } else {
            fragment.judgeView?.visibility = View.INVISIBLE
        }
    }
}
