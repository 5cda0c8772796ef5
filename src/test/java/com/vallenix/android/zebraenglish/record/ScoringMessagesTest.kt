/*
 * Pins the scoring socket's JSON. Gson turns a downstream text into a BaseDownstreamMessage
 * subclass chosen by its numeric type, or into null. Upstream messages write their own JSON or
 * parameter map.
 */
package com.vallenix.android.zebraenglish.record

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.DataUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage4MultiTexts
import com.vallenix.android.zebraenglish.record.websocket.data.TokenDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlUpstreamMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scoring socket's protocol: downstream messages picked by "type", upstream packets. */
@RunWith(RobolectricTestRunner::class)
class ScoringMessagesTest {
    private val gson = Gson()
    /**
     * This Gson has no adapters registered, so the choice of subclass rests on
     * BaseDownstreamMessage's own declarations.
     */
    private fun parse(json: String) = gson.fromJson(json, BaseDownstreamMessage::class.java)

    @Test
    fun downstreamTypePicksTheMessageClass() {
        val score = parse("""{"type":1,"status":0,"score":87.5,"submitType":5,"readCount":-1,
            "scoreReport":{"star":3,"repeatReadCount":2,"wordReports":[{"name":"apple","score":90.0}]}}""")
        score as ScoreDownstreamMessage
        assertEquals(87.5, score.score, 0.0)
        // the report's stars, words and read count win over the message's own fields
        assertEquals(3, score.star)
        assertEquals("apple", score.wordReports!![0].name)
        assertEquals(2, score.repeatReadCount)
        // A submitType of 5 with a readCount of -1 makes this a continuous summary.
        assertTrue(score.isContinuousSummary())

        assertTrue(parse("""{"type":2,"vadType":1}""") is VADDownStreamMessage)
        assertTrue(parse("""{"type":3,"score":1}""") is ScoreDownstreamMessage4MultiTexts)
        // tokens holds JSON as a string, so it is parsed again on its own.
        val token = parse("""{"type":4,"tokens":"{\"finalResult\":true}"}""") as TokenDownstreamMessage
        assertTrue(JSONObject(token.tokens!!).getBoolean("finalResult"))
        // unknown and missing types, and the server's exception types, give null
        assertNull(parse("""{"type":102,"message":"x"}"""))
        assertNull(parse("""{"status":0}"""))
    }

    @Test
    fun scoreWithoutReportKeepsItsOwnFields() {
        // Without a scoreReport, star comes from the message itself and repeatReadCount stays
        // null.
        val score = parse("""{"type":1,"star":1,"submitType":5}""") as ScoreDownstreamMessage
        assertEquals(1, score.star)
        assertNull(score.repeatReadCount)
        // a summary submit is continuous only with readCount -1
        assertFalse(score.isContinuousSummary())
    }

    /**
     * A type that is not a number is not mapped to null; it makes parsing throw.
     */
    @Test(expected = JsonParseException::class)
    fun nonNumericTypeFails() {
        parse("""{"type":"score"}""")
    }

    @Test
    fun upstreamPacketsCarryTheirTypeAndData() {
        val data = DataUpstreamMessage()
        // A length of 3 keeps only the first three of the four bytes, whose Base64 is AQID; trim
        // drops any whitespace around the encoding.
        data.setPacketData(byteArrayOf(1, 2, 3, 4), 3)
        data.packetIndex = 7
        val json = JSONObject(data.writeJson())
        // Data packets write type 2 and the packet index set after the data.
        assertEquals(2, json.getInt("type"))
        assertEquals(7, json.getInt("packetIndex"))
        assertEquals("AQID", json.getString("packet").trim())

        val control = VideoControlUpstreamMessage()
        // The third argument, 1500, comes out as the string value of videoProgress in the params
        // map.
        control.setPacketData(byteArrayOf(9), 1, 1500L)
        assertEquals(mapOf("videoProgress" to "1500"), control.params)
    }
}
