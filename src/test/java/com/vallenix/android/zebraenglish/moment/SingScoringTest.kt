/*
 * A singing session wires an AISingQuestionManager to a BaseVideoAudioManager of type 3, which
 * talks to a LocalScoringServer that the stored "host.recognize.str" preference points at. The
 * manager sends an init message with the lyrics and melody, then forwards each scorer reply to the
 * question, whose ScoreCalculator adds each line's share and raises the hasAnimated stage flags.
 * The second test drives ScoreCalculator alone to show that flags rise one stage per result even
 * after a large jump.
 */
package com.vallenix.android.zebraenglish.moment

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.moment.util.AISingQuestionManager
import com.vallenix.android.zebraenglish.moment.websocket.BaseVideoAudioManager
import com.vallenix.backend.LocalScoringServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vallenix.testing.idleUntil

/** The singing record's scores: the singing scorer's running scores fill the score bar through AISingQuestionManager. */
@RunWith(RobolectricTestRunner::class)
class SingScoringTest {

    @Test
    fun eachSungLineAddsItsShareOfTheScore() {
        // use closes the server when the block ends, even if an assertion fails.
        LocalScoringServer().use { server ->
            NetworkStore.getPreferences().edit().putString("host.recognize.str", server.baseUrl()).commit()
            // This queues the reply {"score":60} on the conversation scorer; every audio chunk
            // below gets a score of 60 back.
            server.answerOn("conversation", 2, """{"score":60}""")
            val question = AISingQuestionManager()
            question.scoreCalculator = AISingQuestionManager.ScoreCalculator()
            // Two lyric lines make each line worth half of a full mark, which is where the 0.3 per
            // line below comes from.
            question.lyricList = arrayListOf("twinkle", "little star")
            question.requestId = "sing-1"
            question.midiBuffer = "midi"
            // The manager and question are wired both ways: the manager reports to the question as
            // its callback, and the question drives the manager.
            val manager = BaseVideoAudioManager<com.vallenix.android.zebramusic.record.SingingScoreDownstreamMessage>(3)
            manager.callback = question
            question.audioManager = manager
            // connect opens the session asynchronously, which is why the next step waits for the
            // server to receive something.
            manager.connect("sing.aac")
            // the init message carries the lyrics and the melody
            idleUntil("the request") { server.received("conversation").isNotEmpty() }
            // The first message the scorer receives is the init. Its params carry the app name and
            // the midiBuffer set on the question.
            val init = JSONObject(server.received("conversation")[0]).getJSONObject("params")
            assertEquals("bmpSinging", init.getString("app"))
            assertEquals("midi", init.getString("midiBuffer"))

            // two lines of 60 each add 0.3 of a full mark: the second and third stages are reached
            manager.sendData(byteArrayOf(1))
            idleUntil("scores") { question.scoreCalculator.totalScore > 0.0 }
            // One line scoring 60 adds 60 / 100 × 1/2 = 0.3. That reaches the second stage but not
            // the third.
            assertEquals(0.3, question.scoreCalculator.totalScore, 1e-9)
            assertTrue(question.scoreCalculator.hasAnimated2)
            assertFalse(question.scoreCalculator.hasAnimated3)
            manager.sendData(byteArrayOf(2))
            // A second 60 brings the total to 0.6, so waiting for more than 0.5 means the second
            // reply has arrived and the third stage is reached.
            idleUntil("scores") { question.scoreCalculator.totalScore > 0.5 }
            assertTrue(question.scoreCalculator.hasAnimated3)
            // Cancelling ends the session before the server is closed at the end of use.
            manager.cancel()
        }
    }

    @Test
    fun aJumpPastTwoStagesReachesOnlyTheLowerOneAtOnce() {
        val calculator = AISingQuestionManager.ScoreCalculator()
        // A single result of 90 for one line jumps past two stages. Only the lower one, stage 2,
        // is flagged by this call.
        calculator.addScore(90.0, 1)
        assertTrue(calculator.hasAnimated2)
        assertFalse(calculator.hasAnimated3)
        assertFalse(calculator.hasAnimated4)
        // the next result reaches the next stage, even with no new score
        calculator.addScore(0.0, 1)
        // Each later result, even one adding 0.0, raises the next pending stage: stage 3 here,
        // then stage 4.
        assertTrue(calculator.hasAnimated3)
        calculator.addScore(0.0, 1)
        assertTrue(calculator.hasAnimated4)
    }
}
