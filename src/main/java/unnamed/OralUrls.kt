package unnamed

import android.net.Uri

/** The AI oral lesson's url with where it was entered from (see zalvolin.data.OralFromType). */
fun String.appendUriForOral(entryType: String): String =
    Uri.parse(this).buildUpon().appendQueryParameter("entry_type", entryType).build().toString()
