package unnamed

import org.json.JSONObject

/** Speech recognition a course page drives: scored reads, raw audio processing, rush recording. */
interface CourseWebRecognizeController {
    fun startRecognition(params: JSONObject, onReturn: (data: JSONObject) -> Unit)

    fun stopRecognition()

    fun cancelRecognition()

    fun startAudioProcess(onReturn: (data: JSONObject) -> Unit)

    fun startRushRecording(params: JSONObject, onReturn: (data: JSONObject) -> Unit)

    fun stopRushRecording()
}
