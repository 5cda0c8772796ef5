package newquiz

/** The episode a quiz page belongs to, as the page logs it. */
data class QuizEpisodeInfo(
    val missionId: Int,
    val episodeId: Int,
    val chapterIndex: Int,
    val chapterType: Int,
    val subject: Int?,
)
