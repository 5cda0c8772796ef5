/*
 * Encodes a MedalCountMessage with LongPairMessageCodec and checks that decoding gives back an
 * equal message.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LongPairMessageCodecTest {
    @Test
    fun medalCountSurvivesTheChannel() {
        val codec = LongPairMessageCodec.instance
        val sent = MedalCountMessage(12L, 3L)
        assertEquals(sent, codec.decodeMessage(codec.encodeMessage(sent)))
    }
}
