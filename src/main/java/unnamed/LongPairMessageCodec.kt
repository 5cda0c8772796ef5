/*
 * Extends the standard Flutter message codec with one extra type, MedalCountMessage. It is encoded
 * as the marker byte 128 followed by a two-element list of total and remainToday, and every other
 * value falls through to the standard codec.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class LongPairMessageCodec : StandardMessageCodec() {

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-128).toByte() ->
                (readValue(buffer) as? List<*>)?.let {
                    // Small numbers can decode as Int, so each element is widened to Long. For
                    // example, [3, 1] yields MedalCountMessage(3L, 1L). A payload that is not a
                    // list yields null.
                    MedalCountMessage((it[0].let { value -> (value as? Int)?.toLong() ?: value } as Long), (it[1].let { value -> (value as? Int)?.toLong() ?: value } as Long))
                }

            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is MedalCountMessage -> {
                // write(128) writes the low byte, which reads back as -128 as a signed Byte and so
                // matches the case in readValueOfType.
                stream.write(128)
                writeValue(stream, listOf(value.total, value.remainToday))
            }

            else -> super.writeValue(stream, value)
        }
    }

    companion object {
        val instance = LongPairMessageCodec()
    }
}
