/*
 * Matches chapter content whose quiz id equals the fragment's current quiz id; two null ids also
 * match.
 */
package dormera.learncharacter

import kotlin.jvm.functions.Function1
import dormera.chn.model.ChapterContent

internal class QuizStateMatcher(
    private val fragment: ChnQuizFragment
) : Function1<ChapterContent, Boolean> {
    override fun invoke(it: ChapterContent): Boolean {
        return it.quiz?.id == fragment.currentQuiz?.id
    }
}
