package unnamed

/**
 * Message sent with AppMessageCodec type 130: fields in the codec's list order.
 */
data class TimedMessage(
    val timestamp: Long,
    val payload: Map<String?, String?>? = null,
    val category: String? = null,
    val detail: String? = null,
)
