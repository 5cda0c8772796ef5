package dormera.webapp

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import java.io.File

/** The step that publishes a recording's final result once (see [RecognizeAudioOnFinal]). */
internal fun createRecognizeFinalCallback(
    controller: ChnEngWebRecognizeController,
    audioKey: String?,
    audioFile: File?,
    result: ScoreResult,
): () -> Unit = RecognizeAudioOnFinal(controller, audioKey.orEmpty(), requireNotNull(audioFile), result)
