package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The share channel's codec: its two payload types (128, 129) survive an encode and decode, inside lists too. */
class ExtendedMessageCodecTest {
    @Test
    fun payloadsRoundTrip() {
        val codec = ExtendedMessageCodec.instance
        val decoded = codec.decodeMessage(codec.encodeMessage(listOf(
            BinaryPayload("icon", byteArrayOf(1, 2, 3)), TextPayload("a", "b", "c", "d"), 7))) as List<*>
        val binary = decoded[0] as BinaryPayload
        assertEquals("icon", binary.name)
        assertArrayEquals(byteArrayOf(1, 2, 3), binary.bytes)
        val text = decoded[1] as TextPayload
        assertEquals(listOf("a", "b", "c", "d"), listOf(text.first, text.second, text.third, text.fourth))
        assertEquals(7, decoded[2])
    }
}
