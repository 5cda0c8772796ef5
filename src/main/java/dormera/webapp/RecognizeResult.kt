package dormera.webapp

import com.vallenix.android.zebraenglish.record.data.ScoreResult

/**
 * What a web page hears of one recognition: the scorer's result or an error, the recorded file
 * and whether the recording ran into its time limit.
 */
data class RecognizeResult(
    val result: ScoreResult? = null,
    val error: ErrorResult? = null,
) {
    var userAudioFilePath: String? = null
    var recordTimeout: Boolean = false
}
