/*
 * Replays a claimed fixture's recorded audio through the recognizer in place of live input.
 * Starting goes through the manager as usual, and a start that throws is reported to the callback
 * as an error, then closes at once. Each send path lets the manager set up sending first, then
 * feeds the fixture's frames and calls onFixtureStart. Closing releases the claim and calls
 * onFixtureClosed at most once, guarded by closed.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import com.vallenix.android.zebraenglish.record.RecognizeAudioManager
import com.vallenix.android.zebraenglish.record.RecognizerType

/**
 * A recognizer that sends a claimed fixture's recorded audio (frame by frame) instead of the
 * microphone's: once the audio is sent [onFixtureStart] asks the manager to end the recording, and
 * when the request is over the claim is released and [onFixtureClosed] runs, once. A start that
 * cannot begin leaves [startFailed] set.
 */
class FixtureRecognizer<T, S>(
    recognizerType: RecognizerType,
    recognizerFactory: () -> RecognizeSender<T, S>,
    private val store: FixtureManager,
    private val claim: FixtureManager.FixtureClaim,
) : RecognizeAudioManager<T, S>(recognizerType, recognizerFactory) {

    /**
     * Reads and writes go straight to the manager's own callback.
     */
    var recognizeCallback: SpeechRecognizeListener<S>?
        get() = callback
        set(value) {
            callback = value
        }
    var onFixtureClosed: (() -> Unit)? = null
    var onFixtureStart: (() -> Unit)? = null
    var startFailed = false
        private set
    private var closed = false

    override fun start(requestId: String, frogPage: String, displayEnabled: Boolean, enableStreaming: Boolean, displayType: Int?, index: Int?) {
        try {
            super.start(requestId, frogPage, displayEnabled, enableStreaming, displayType, index)
        } catch (e: Exception) {
            // The flag is set before the error is reported, so a listener that checks startFailed
            // from onError already sees true.
            startFailed = true
            callback?.onError(requestId, null, null, 1, 99, "Fixture: ${e.message}")
            // Closing here releases the claim right after a failed start.
            onClosed()
        }
    }

    override fun startSend(list: List<*>?, data: AudioSource3, question: Question?, timeout: Long, onRecordTimeout: () -> Unit, onRecognizeTimeout: () -> Unit) {
        super.startSend(list, data, question, timeout, onRecordTimeout, onRecognizeTimeout)
        sendFixture()
    }

    override fun startSendWithFile(text: String?, data: AudioSource3, file: AudioFileSource?, timeout: Long, onRecordTimeout: () -> Unit, onRecognizeTimeout: () -> Unit) {
        super.startSendWithFile(text, data, file, timeout, onRecordTimeout, onRecognizeTimeout)
        sendFixture()
    }

    private fun sendFixture() {
        // If the sender is not an AudioRecognizerHelper, nothing is fed and onFixtureStart does
        // not run.
        val helper = sender as? AudioRecognizerHelper<*> ?: return
        for (frame in claim.chunks) {
            frame as AdtsFrame
            // Each frame's bytes are cut from the one audio buffer by offset and length; for
            // example, offset 200 and length 150 copy indices 200 to 349.
            helper.feedAudio(claim.audioBytes.copyOfRange(frame.offset, frame.offset + frame.length), frame.length)
        }
        onFixtureStart?.invoke()
    }

    override fun onClosed() {
        // The release and onFixtureClosed happen only once, even when onClosed is called more than
        // once.
        if (closed) return
        closed = true
        try {
            store.releaseFixture(claim)
        } catch (e: Exception) {
            Logger2.channel.tag("FixtureRecognizer")
            Logger2.channel.warn(e, "release of fixture %s failed", claim.fixtureId)
        }
        onFixtureClosed?.invoke()
    }
}
