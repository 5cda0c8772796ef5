package dormera.eng

import com.google.gson.annotations.SerializedName
import com.vallenix.android.zebraenglish.episode.data.Chapter

/** A chapter played as step groups, one page of the chapter page's pager each. */
open class StepGroupChapter : Chapter() {
    var stepGroups: List<StepGroup>? = null
}

/** One page of a step-group chapter: its kind and its steps. */
class StepGroup {
    var type: StepGroupType? = null
    var steps: List<Step>? = null
}

/**
 * How a step group is shown: a native page (video with nodes, writing creator), a web page with a
 * half-screen video, or the web app alone. The server's numbers are this port's choice, as no
 * file shows them.
 */
enum class StepGroupType(val type: Int) {
    @SerializedName("1")
    Native(1),

    @SerializedName("2")
    Hybrid(2),

    @SerializedName("3")
    WebApp(3),
}
