/*
 * Extends the Flutter standard codec with one custom type, MessageRecord, tagged by byte 128.
 * Writing emits the tag and then the record's five fields as a list. Reading reverses this, and
 * every other type is left to the base codec.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object CustomMessageCodec2 : StandardMessageCodec() {

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // The standard codec can deliver a small number as Int, so numeric fields are widened
            // to Long whichever form arrives. A null ids list or null list element stays null, and
            // a value that is not a list makes this branch return null.
            128.toByte() -> {
                (readValue(buffer) as? List<Any?>)?.run {
                    return MessageRecord(
                            this[0] as String,
                            (this[1] as List<Any?>?)?.map {
                                it?.let { item -> if (item is Int) item.toLong() else item as Long }
                            },
                            this[2].let { if (it is Int) it.toLong() else it as Long },
                            this[3].let { if (it is Int) it.toLong() else it as Long },
                            this[4] as String
                    )
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        return when (value) {
            is MessageRecord -> {
                stream.write(128)
                // Field order must match the indices read in readValueOfType: name, ids,
                // firstValue, secondValue, extra.
                writeValue(stream, listOf(
                        value.name,
                        value.ids,
                        value.firstValue,
                        value.secondValue,
                        value.extra
                ))
            }
            else -> super.writeValue(stream, value)
        }
    }
}
