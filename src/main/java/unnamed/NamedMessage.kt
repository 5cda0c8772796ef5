package unnamed

/**
 * Message the Flutter side sends with AppMessageCodec type 129: fields in the codec's list order.
 */
data class NamedMessage(
    val name: String? = null,
    val type: String,
    val value: String,
    val headers: Map<String, String>? = null,
    val label: String? = null,
)
