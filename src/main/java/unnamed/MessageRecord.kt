package unnamed

/**
 * Record sent with CustomMessageCodec2 type 128: fields in the codec's list order.
 */
data class MessageRecord(
    val name: String,
    val ids: List<Long?>?,
    val firstValue: Long,
    val secondValue: Long,
    val extra: String,
)
