package unnamed

/**
 * What a speech recognition request is scored against: the sample audio, the words to spell and
 * the limits of the recording, with extra parameters for the evaluator.
 */
data class AudioSource3(
    val spellingWordIndices: List<Int>? = null,
    val localVoiceUrl: String? = null,
    val countdownSeconds: Int? = null,
    val recordingLimit: Int? = null,
    val isIgnoreResultDetail: Boolean? = null,
    val soundUrl: String? = null,
    val evaluateParams: Map<String, String>? = null,
    val params: Map<String, String>? = null
)
