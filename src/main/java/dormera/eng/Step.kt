package dormera.eng

import com.google.gson.annotations.SerializedName

/** One step of a step group: its kind, the video it plays and the label of its progress bar. */
class Step {
    var type: StepType? = null
    var video: StepVideo? = null
    var progressBarText: String? = null

    /** The step's kind as the server numbers it, for logs. */
    val stepType: Int?
        get() = type?.type
}

/** The kinds of step. The server's numbers are this port's choice, as no file shows them. */
enum class StepType(val type: Int) {
    @SerializedName("1")
    FullScreenVideoWithNode(1),

    @SerializedName("2")
    WritingCreator(2),
}

/** A step's video: its URLs, its length (ms) and the nodes where the web app's quizzes stop it. */
class StepVideo {
    var sdVideoUrl: String? = null
    var hdVideoUrl: String? = null
    var udVideoUrl: String? = null
    var subtitleUrl: String? = null
    var videoDuration: Long? = null
    var videoNodes: List<VideoNodeVO>? = null
}

/**
 * A node of a step's video: where it sits (ms), whether it is the video's tail frame, whether the
 * server marks it done, the index of its practice (the key its finished flag is kept under) and
 * whether its point shows in the normal style.
 */
class VideoNodeVO {
    var timeOffset: Long? = null
    var tailFrame: Boolean? = null
    var finished: Boolean? = null
    var practiceNodeIndex: Int? = null
    var isNormalDisplayType: Boolean = true
}
