/*
 * Runs the fragment's afterJudge step first, then the optional end callback, as a no-argument
 * function.
 */
package dormera.learncharacter

import kotlin.jvm.functions.Function0

internal class JudgeEndAction(
    private val fragment: ChnQuizFragment,
    private val onEnd: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        ChnQuizFragment.afterJudge(fragment)
        onEnd?.invoke()
    }
}
