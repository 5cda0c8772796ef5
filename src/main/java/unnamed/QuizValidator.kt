package unnamed

import com.vallenix.android.zebraenglish.episode.data.Quiz

/** Checks a quiz as the server sent it and logs what is wrong; a bad quiz is still shown. */
object QuizValidator {
    private val log = LogHelper.create("quiz_validator")

    /** Logs each group index that points at no question of the quiz. */
    @JvmStatic
    fun validate(quiz: Quiz) {
        val count = quiz.questions?.size ?: 0
        quiz.questionGroups.orEmpty().forEach { group ->
            group.questionIndexes.orEmpty().filter { it !in 0 until count }.forEach {
                log.warn("quiz ${quiz.id}: group index $it out of $count questions")
            }
        }
    }
}
