package com.vallenix.android.zebraenglish.record

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One recording from the microphone ([AudioRecorder]), read on a thread of its own into a file and,
 * packet by packet, to [onPacket] (the scorer's sender) until [stop]. When the microphone fails
 * while recording, [onBroken] runs on the main thread (the request ends with what it has).
 */
class MicrophoneRecording(
    private val onPacket: (ByteArray, Int) -> Unit,
    private val onBroken: () -> Unit,
) {
    @Volatile
    private var recording = false
    private var recordThread: Thread? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Starts recording into [file]; false when the microphone cannot be opened. */
    fun start(file: File): Boolean {
        val recorder = AudioRecorder()
        if (!recorder.start()) return false
        recording = true
        recordThread = Thread({
            try {
                FileOutputStream(file).use { out ->
                    while (recording) {
                        val began = System.nanoTime()
                        val buffer = recorder.getAudioBuffer() ?: break
                        out.write(buffer.array(), 0, buffer.limit())
                        onPacket(buffer.array(), buffer.limit())
                        recorder.recycleBuffer(buffer)
                        // A microphone's read waits for its buffer to fill; keep that pace when it does not.
                        val left = recorder.getBufferMillis() - (System.nanoTime() - began) / 1_000_000
                        if (left > 0) Thread.sleep(left)
                    }
                }
            } catch (e: InterruptedException) {
                // stopped
            } catch (e: IOException) {
                // the file could not be written; reported below as broken
            } finally {
                recorder.stop()
            }
            if (recording) mainHandler.post { if (recording) onBroken() }
        }, "MicrophoneRecording").apply { start() }
        return true
    }

    /** Ends the recording once its last packet went out. */
    fun stop() {
        recording = false
        recordThread?.join(2000)
        recordThread = null
    }
}
