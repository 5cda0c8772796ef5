package com.vallenix.android.zebraenglish.moment

import android.os.Looper
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.testing.LocalScorerRule
import com.vallenix.testing.idleUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.vallenix.android.zebraenglish.moment.data.ChinesePoetryReciteDownstreamMessage
import unnamed.AlignCharacterSocket
import unnamed.SocketMessage
import unnamed.SpeechRecognizeListener
import unnamed.TextAlignCharacterSocket
import java.io.File
import java.time.Duration

/** The video recorder's scoring session over the scoring socket (BaseVideoAudioManager), against the local scorer. */
@RunWith(RobolectricTestRunner::class)
class VideoScoringSocketTest {
    @get:Rule val scorer = LocalScorerRule()
    private val server get() = scorer.server

    /** Connects a session of the type, sends init text and one audio chunk, then finishes; returns the finish result. */
    private fun scoreRound(type: Int, scorer: String, answer: String?): String? {
        answer?.let { server.answerOn(scorer, 3, it) }
        val manager = BaseVideoAudioManager<ScoreResult>(type)
        var connected = false
        manager.callback = object : SpeechRecognizeListener<ScoreResult> {
            override fun onConnected() {
                connected = true
                manager.sendInitMessage("hello zebra")
            }
            override fun onError(message: String?, detail: String?, file: File?, code: Int, subCode: Int, extra: String?) {}
            override fun onRecordEnd(id: String?, file: File?) {}
            override fun onResult(result: ScoreResult, id: String?, text: String?, file: File?) {}
        }
        manager.connect("clip_1.aac")
        idleUntil("open") { connected }
        manager.sendData(byteArrayOf(1, 2, 3))
        idleUntil("audio sent") { server.received(scorer).size >= 2 }
        var finished = false
        var result: String? = null
        manager.finish {
            result = it
            finished = true
        }
        idleUntil("stop sent") { server.received(scorer).size >= 3 }
        // an answer may take a while to come back on a loaded machine
        val end = System.currentTimeMillis() + 2_000
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // without a final answer the wait gives up after five seconds
        if (!finished) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        idleUntil("finish") { finished }
        return result
    }

    @Test
    fun recordingIsStreamedAndTheFinalScoreComesBack() {
        val result = scoreRound(0, "align-character", """{"type":1,"status":0,"submitType":0,"score":87.5}""")
        assertEquals(87.5, JSONObject(result!!).getDouble("score"), 0.0)

        val sent = server.received("align-character").map { JSONObject(it) }
        // init with the text and the session's params, the audio packet, then stop
        assertEquals(listOf(1, 2, 3), sent.map { it.getInt("type") })
        assertEquals("hello zebra", sent[0].getString("text"))
        assertEquals("aac", sent[0].getJSONObject("params").getString("audioType"))
        assertEquals("AQID", sent[1].getString("packet").trim())
        assertEquals(0, sent[1].getInt("packetIndex"))
    }

    @Test
    fun socketsReadTheirScorersMessages() {
        val score = AlignCharacterSocket("ws://x/").handleMessage("{\"type\":1,\"score\":70}".toByteArray()) as SocketMessage
        assertEquals(70.0, (score.payload as ScoreResult).score, 0.0)
        // an unreadable message keeps its text and has no result
        val broken = AlignCharacterSocket("ws://x/").handleMessage("{oops".toByteArray()) as SocketMessage
        assertEquals("{oops", broken.text)
        assertNull(broken.payload)
        assertEquals(listOf(1, 0), ((TextAlignCharacterSocket("ws://x/").handleMessage("{\"mask\":[1,0]}".toByteArray()) as SocketMessage)
            .payload as ChinesePoetryReciteDownstreamMessage).mask)
    }

    @Test
    fun finalResponseRules() {
        // a failed status ends the session without a result
        assertNull(scoreRound(0, "align-character", """{"type":1,"status":1,"submitType":0}"""))
        // submitType 1 ends a type 0 or 1 session with the text
        assertEquals(1, JSONObject(scoreRound(1, "recognize", """{"type":6,"status":0,"submitType":1}""")!!).getInt("submitType"))
    }

    @Test
    fun finishGivesNullWhenTheScorerNeverAnswers() {
        // submitType 1 does not end a recitation (type 2) session, so it waits and times out
        assertNull(scoreRound(2, "text-align-character", """{"type":1,"status":0,"submitType":1}"""))
        assertNull(scoreRound(2, "text-align-character", null))
    }
}
