/*
 * Invokes just the optional end callback, without the afterJudge step the other judge-end actions
 * run.
 */
package dormera.learncharacter

import kotlin.jvm.functions.Function0

internal class JudgeOnEndAction(
    private val fragment: ChnQuizFragment,
    private val onEnd: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        onEnd?.invoke()
    }
}
