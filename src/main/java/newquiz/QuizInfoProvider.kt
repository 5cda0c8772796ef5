package newquiz

/** What a new-style quiz screen knows about the quiz it shows. */
interface QuizInfoProvider {
    fun getQuizType(): Int
    fun isReview(): Boolean
    fun getEpisodeInfo(): QuizEpisodeInfo?
}
