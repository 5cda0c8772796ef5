package dormera.report

/** One word of a follow-reading report: where it was read and how well. */
data class FollowReadingWordReport(
    val name: String?,
    val begin: Int,
    val end: Int,
    val miss: Boolean,
    val misPronunciation: Boolean,
    val excellentPronounced: Boolean,
    val phones: List<String>?,
    val wordScore: Double
)
