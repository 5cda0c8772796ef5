/*
 * Posts a final score once per audio key: counts the segment, keeps its file, stops volume ticks
 * and finishes the manager's result.
 */
package dormera.webapp

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import java.io.File

internal class RecognizeAudioOnFinal(
    private val controller: ChnEngWebRecognizeController,
    private val audioKey: String,
    private val audioFile: File,
    private val result: ScoreResult
) : () -> Unit {
    override fun invoke() {
        // A repeated final for the same key is ignored, so segmentCount rises once per key.
        if (controller.processedAudioKeys.contains(audioKey)) return
        controller.processedAudioKeys.add(audioKey)
        ++controller.segmentCount
        controller.userAudioFile = audioFile
        controller.volumeTicker?.stop()
        controller.recognizeManager?.finishResult(true, false)
        controller.resultLiveData.postValue(RecognizeResult(result = result))
    }
}
