package unnamed

import android.net.Uri

/** Builds the address a native step's web-app node is opened at. */
object WebAppUrlBuilder {

    class Params(
        val baseUrl: String,
        val pageCount: Int,
        val barIndex: Int,
        val isAutoPlay: Boolean,
        val isInteractiveStep: Boolean,
        val isReadOnlyMode: Boolean,
        val isUEChapterStepChangeNewPage: Boolean,
        val nodeIndex: Int,
        val chapterId: Int
    )

    /** The query's names are this port's choice (those of the params), as no file shows them. */
    @JvmStatic
    fun build(params: Params): String =
        Uri.parse(params.baseUrl).buildUpon()
            .appendQueryParameter("pageCount", params.pageCount.toString())
            .appendQueryParameter("barIndex", params.barIndex.toString())
            .appendQueryParameter("isAutoPlay", params.isAutoPlay.toString())
            .appendQueryParameter("isInteractiveStep", params.isInteractiveStep.toString())
            .appendQueryParameter("isReadOnlyMode", params.isReadOnlyMode.toString())
            .appendQueryParameter("isUEChapterStepChangeNewPage", params.isUEChapterStepChangeNewPage.toString())
            .appendQueryParameter("nodeIndex", params.nodeIndex.toString())
            .appendQueryParameter("chapterId", params.chapterId.toString())
            .build()
            .toString()
}
