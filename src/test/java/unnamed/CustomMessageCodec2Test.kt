/*
 * Round-trips a MessageRecord through CustomMessageCodec2. It then decodes a hand-built buffer in
 * which the numbers were written as Int, as Dart sends them, and expects the same record holding
 * Longs.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

class CustomMessageCodec2Test {
    @Test
    fun recordRoundTripsAndSmallDartNumbersWidenToLong() {
        val record = MessageRecord("poem", listOf(5L, null), 7L, 9L, "x")
        assertEquals(record, CustomMessageCodec2.decodeMessage(CustomMessageCodec2.encodeMessage(record)))

        // Dart sends small numbers as 32-bit ints: type byte 128, then the field list.
        val list = StandardMessageCodec.INSTANCE.encodeMessage(listOf("poem", listOf(5, null), 7, 9, "x"))
        // rewind moves the position back to 0, so the whole encoded list is copied.
        list.rewind()
        // One extra byte is allocated for the type tag, which is written before the list.
        val bytes = ByteBuffer.allocateDirect(list.remaining() + 1).put(128.toByte()).put(list)
        assertEquals(record, CustomMessageCodec2.decodeMessage(bytes))
    }
}
