package unnamed

object ServiceQuizUtils {
    /** Quiz types whose pages follow the S6 layout (question tag "S6"): the Chinese quizzes, 1001 to 1003. */
    @JvmStatic
    fun getQuizTypeS6(quizType: Int): Boolean = quizType in 1001..1003
}
