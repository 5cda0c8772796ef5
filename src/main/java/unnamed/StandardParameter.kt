package unnamed

import android.net.Uri

/** Builds the address a hybrid step's web app is opened at: the course's web app with the step's parameters. */
object StandardParameter {

    class Params(
        val baseUrl: String,
        val extras: Map<String, String>?,
        val barIndex: Int,
        val isReplay: Boolean,
        val isReviewMode: Boolean,
        val isFullScreen: Boolean,
        val isUEChapterStepChangeNewPage: Boolean,
        val nodeIndex: Int,
        val source: String
    )

    /** The query's names are this port's choice (those of the params), as no file shows them. */
    @JvmStatic
    fun create(params: Params): String {
        val builder = Uri.parse(params.baseUrl).buildUpon()
            .appendQueryParameter("barIndex", params.barIndex.toString())
            .appendQueryParameter("isReplay", params.isReplay.toString())
            .appendQueryParameter("isReviewMode", params.isReviewMode.toString())
            .appendQueryParameter("isFullScreen", params.isFullScreen.toString())
            .appendQueryParameter("isUEChapterStepChangeNewPage", params.isUEChapterStepChangeNewPage.toString())
            .appendQueryParameter("nodeIndex", params.nodeIndex.toString())
            .appendQueryParameter("source", params.source)
        params.extras?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
