package com.vallenix.android.zebraenglish.record

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.nio.ByteBuffer

/**
 * The microphone: 16 kHz mono 16-bit PCM from Android's AudioRecord, read one buffer (a tenth of a
 * second) at a time. start opens and starts it; getAudioBuffer reads the next buffer, filled up to
 * its limit (null when the recorder is not running or the read fails); recycleBuffer hands a buffer
 * back for the next read; stop releases the microphone.
 */
class AudioRecorder {
    private var record: AudioRecord? = null
    private val freeBuffers = ArrayDeque<ByteBuffer>()
    private var bufferBytes = SAMPLE_RATE * 2 / 10

    /** False when the microphone cannot be opened (no permission, or it is taken). */
    @SuppressLint("MissingPermission")
    @Synchronized
    fun start(): Boolean {
        if (record != null) return true
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val created = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, bufferBytes * 2))
        } catch (e: Exception) {
            return false
        }
        if (created.state != AudioRecord.STATE_INITIALIZED) {
            created.release()
            return false
        }
        created.startRecording()
        record = created
        return true
    }

    /** The next tenth of a second of audio, read from position 0 to the buffer's limit. */
    fun getAudioBuffer(): ByteBuffer? {
        val current = synchronized(this) { record } ?: return null
        val buffer = synchronized(freeBuffers) { freeBuffers.removeFirstOrNull() } ?: ByteBuffer.allocate(bufferBytes)
        buffer.clear()
        val read = try {
            current.read(buffer.array(), 0, bufferBytes)
        } catch (e: Exception) {
            -1
        }
        if (read <= 0) {
            recycleBuffer(buffer)
            return null
        }
        buffer.limit(read)
        return buffer
    }

    fun recycleBuffer(buffer: ByteBuffer) {
        synchronized(freeBuffers) { freeBuffers.addLast(buffer) }
    }

    /** How long one buffer of audio lasts, in milliseconds. */
    fun getBufferMillis(): Long = bufferBytes * 1000L / (SAMPLE_RATE * 2)

    @Synchronized
    fun stop() {
        val current = record ?: return
        record = null
        runCatching { current.stop() }
        current.release()
    }

    companion object {
        const val SAMPLE_RATE = 16000
    }
}
