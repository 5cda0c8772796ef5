package com.vallenix.android.common.record

import android.os.Looper
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.MultiTexts
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.service.recognize.RecognizeServiceApi
import java.io.File
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AudioFileSource
import unnamed.AudioSource3
import unnamed.AudioSourceProvider
import unnamed.RecognizeSender
import unnamed.RecordManager

/** The record manager's rules for one session: cancelled sends, record ends and timeouts. */
@RunWith(RobolectricTestRunner::class)
class RecordRecognizeManagerTest {

    /** Records what the manager's recognizer asks of its sender. */
    private class Sender : RecognizeSender<AudioSource3, ScoreResult> {
        val calls = mutableListOf<String>()
        override fun beforeSend(str: String?, worker: AudioSourceProvider<ScoreResult>) { calls += "before $str" }
        override fun cancel() { calls += "cancel" }
        override fun getParamsMap(sender: AudioSource3?, data: AudioFileSource?): Map<String, String> = emptyMap()
        override fun getRequestId(): String? = null
        override fun startSend(str: String?, str2: String?, data: AudioSource3?, type: RecognizerType, callback: AudioSourceProvider<ScoreResult>, file: AudioFileSource?) { calls += "send $str $str2" }
        override fun startSend(str: String?, list: List<MultiTexts>?, data: AudioSource3?, type: RecognizerType, callback: AudioSourceProvider<ScoreResult>, file: AudioFileSource?) { calls += "send $str" }
        override fun stop() { calls += "stop" }
        override fun updateDataWithParamExtra(data: AudioSource3?, file: AudioFileSource?) {}
        override fun updateMultiTexts(list: List<MultiTexts>?, data: AudioSource3?, file: AudioFileSource?) {}
    }

    private fun manager(sender: Sender, durationMs: Long? = null): RecordManager<AudioSource3, ScoreResult> {
        val manager = RecognizeServiceApi.createRecordRecognizeAudioManager<AudioSource3, ScoreResult>(MainScope(), false, "test", false, -1, true, null)
        manager.initRecordRecognizeManager({ sender }, null, RecognizerType.Speaking, false, durationMs)
        return manager
    }

    private fun send(manager: RecordManager<AudioSource3, ScoreResult>, requestId: String) =
        manager.startSendAudio(false, requestId, "apple", AudioSource3(), null, 0, false, false, false, false, false)

    /** A send cancelled mid-way: the sender is cancelled, its record end is refused once and its id stays handled. */
    @Test
    fun cancelledSendRefusesItsRecordEnd() {
        val sender = Sender()
        val manager = manager(sender)
        send(manager, "a1")
        assertTrue(manager.isSending())
        assertEquals(listOf("before a1", "send a1 apple"), sender.calls)

        assertTrue(manager.cancelSendAudio("test", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isSending())
        assertTrue(sender.calls.contains("cancel"))
        assertEquals(RecordFlowEvent.OnStopSend, manager.events.value.first)

        var accepted: Boolean? = null
        manager.handleRecordEnd("a1", File("a1"), { accepted = it })
        assertEquals(false, accepted)
        // the cancelled id is still handled: its late record end is refused too
        manager.handleRecordEnd("a1", File("a1"), { accepted = it })
        assertEquals(false, accepted)
        manager.handleRecordEnd("a2", File("a2"), { accepted = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, accepted)
        assertEquals(RecordFlowEvent.OnRecordEnd to File("a2"), manager.events.value)

        assertTrue(manager.checkHandledRequest("a1", true))
        assertFalse(manager.checkHandledRequest("a1", true))
        // idle and off the engine path, a cancel does nothing unless asked
        assertFalse(manager.cancelSendAudio("idle", false, false))
    }

    /** Ending a send stops the sender and awaits the result; with none in time the recognize timeout is published. */
    @Test
    fun endedSendTimesOutWithoutResult() {
        val sender = Sender()
        val manager = manager(sender, durationMs = 2000)
        assertEquals(2000, manager.getRecordTimeoutMillis())
        send(manager, "b1")
        manager.setPendingRequestId("b1")
        manager.endSendAudio("test", false, true)
        assertTrue(sender.calls.contains("stop"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(RecordFlowEvent.OnRecognizeTimeout, manager.events.value.first)

        manager.setTimeoutFromDuration(3000)
        assertEquals(15000, manager.getRecordTimeoutMillis())
        manager.setTimeoutFromDuration(5000)
        assertEquals(20000, manager.getRecordTimeoutMillis())
    }

    /** A record that runs into its time limit ends the send and still awaits its result: the sender is stopped, not cancelled. */
    @Test
    fun recordTimeoutAwaitsTheResult() {
        val sender = Sender()
        val manager = manager(sender, durationMs = 2000)
        send(manager, "c1")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertFalse(manager.isSending())
        assertEquals(RecordFlowEvent.OnStopSend to true, manager.events.value)
        assertEquals(listOf("before c1", "send c1 apple", "stop"), sender.calls)
    }
}
