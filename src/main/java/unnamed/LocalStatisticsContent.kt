package unnamed

/** One answer attempt of a question as counted on the device: the option chosen and whether it was right. */
data class LocalStatisticsContent(
    val questionId: Long,
    val optionIndex: Int,
    val correct: Boolean,
)
