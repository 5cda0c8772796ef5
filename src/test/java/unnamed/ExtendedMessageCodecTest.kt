package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtendedMessageCodecTest {
    @Test
    fun bothPayloadsSurviveTheChannel() {
        val codec = ExtendedMessageCodec.instance
        val binary = codec.decodeMessage(codec.encodeMessage(BinaryPayload("img", byteArrayOf(1, 2, 3)))) as BinaryPayload
        assertEquals("img", binary.name)
        assertArrayEquals(byteArrayOf(1, 2, 3), binary.bytes)
        val text = codec.decodeMessage(codec.encodeMessage(TextPayload("a", "b", "c", "d"))) as TextPayload
        assertEquals(listOf("a", "b", "c", "d"), listOf(text.first, text.second, text.third, text.fourth))
    }
}
