/*
 * Serializes three message classes over a Flutter channel by adding custom type tags to the
 * standard codec. writeValue emits a tag byte and then the object's fields as a list.
 * readValueOfType rebuilds the object from that list by position, so the field order in each write
 * and read pair must match.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object AppMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        // Tags are written as unsigned values but read back as signed bytes, so 129 arrives as
        // -127, 128 as -128 and 130 as -126. If the payload after a tag is not a list, the result
        // is null.
        return when (type.toInt()) {
            -127 -> (readValue(buffer) as? List<*>)?.let {
                NamedMessage(
                    name = it[0] as String?,
                    type = it[1] as String,
                    value = it[2] as String,
                    headers = it[3] as Map<String, String>?,
                    label = it[4] as String?,
                )
            }
            -128 -> (readValue(buffer) as? List<*>)?.let {
                InterceptedOptions(
                    it[0] as Map<String?, String?>,
                    it[1] as Map<String?, String?>,
                )
            }
            -126 -> (readValue(buffer) as? List<*>)?.let {
                TimedMessage(
                    timestamp = (it[0] as? Int)?.toLong() ?: it[0] as Long,
                    payload = it[1] as Map<String?, String?>?,
                    category = it[2] as String?,
                    detail = it[3] as String?,
                )
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is InterceptedOptions -> {
                stream.write(128)
                writeValue(stream, listOf(value.headers, value.queryParameters))
            }
            is TimedMessage -> {
                stream.write(130)
                writeValue(stream, listOf(value.timestamp, value.payload, value.category, value.detail))
            }
            is NamedMessage -> {
                stream.write(129)
                writeValue(stream, listOf(value.name, value.type, value.value, value.headers, value.label))
            }
            else -> super.writeValue(stream, value)
        }
    }
}
