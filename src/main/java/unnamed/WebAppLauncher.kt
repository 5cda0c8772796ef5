package unnamed

import android.net.Uri

/** Builds the address a step's web app is opened at: the course's web app with the step's parameters. */
object WebAppLauncher {

    class Params(
        val baseUrl: String,
        val episodeIndex: Int,
        val barIndex: Int,
        val isCompleted: Boolean,
        val isFree: Boolean,
        val isPreview: Boolean,
        val isUEChapterStepChangeNewPage: Boolean,
        val nodeIndex: Int,
        val authUrl: String
    )

    /** The query's names are this port's choice (those of the params), as no file shows them. */
    @JvmStatic
    fun build(params: Params): String =
        Uri.parse(params.baseUrl).buildUpon()
            .appendQueryParameter("episodeIndex", params.episodeIndex.toString())
            .appendQueryParameter("barIndex", params.barIndex.toString())
            .appendQueryParameter("isCompleted", params.isCompleted.toString())
            .appendQueryParameter("isFree", params.isFree.toString())
            .appendQueryParameter("isPreview", params.isPreview.toString())
            .appendQueryParameter("isUEChapterStepChangeNewPage", params.isUEChapterStepChangeNewPage.toString())
            .appendQueryParameter("nodeIndex", params.nodeIndex.toString())
            .appendQueryParameter("authUrl", params.authUrl)
            .build()
            .toString()
}
