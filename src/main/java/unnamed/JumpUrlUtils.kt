package unnamed

import android.net.Uri

/** A page's jump url marked with where the child came from. */
object JumpUrlUtils {
    /** Adds the query parameter entry_type, e.g. "zebra://oral?x=1" to "zebra://oral?x=1&entry_type=mission_card". */
    @JvmStatic
    fun buildJumpUrl(url: String, entryType: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter("entry_type", entryType).build().toString()
}
