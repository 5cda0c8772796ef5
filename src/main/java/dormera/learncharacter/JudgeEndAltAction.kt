/*
 * Same sequence as its sibling end action: calls afterJudge on the fragment, then the optional end
 * callback.
 */
package dormera.learncharacter

import kotlin.jvm.functions.Function0

internal class JudgeEndAltAction(
    private val fragment: ChnQuizFragment,
    private val onEnd: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        ChnQuizFragment.afterJudge(fragment)
        onEnd?.invoke()
    }
}
