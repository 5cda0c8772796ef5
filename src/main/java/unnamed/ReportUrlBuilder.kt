package unnamed

import android.net.Uri

/**
 * The report web app's URL: the chapter's web app URL with the subject, the mission and, when
 * given, the date and the source appended as query parameters. No URL gives null.
 */
object ReportUrlBuilder {
    @JvmStatic
    fun build(url: String?, subject: Int, missionId: Int, date: String?, from: String?): String? {
        if (url.isNullOrEmpty()) return null
        val builder = Uri.parse(url).buildUpon()
            .appendQueryParameter("subject", subject.toString())
            .appendQueryParameter("missionId", missionId.toString())
        date?.let { builder.appendQueryParameter("date", it) }
        from?.let { builder.appendQueryParameter("from", it) }
        return builder.build().toString()
    }
}
