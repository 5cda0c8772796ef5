package unnamed

import android.net.Uri

/**
 * The uri with its query replaced by [params], in their order. The values are written as given,
 * so they must already be encoded.
 */
fun Uri.replaceQueryParams(params: Map<String, String>): Uri =
    buildUpon().encodedQuery(params.entries.joinToString("&") { it.key + "=" + it.value }.ifEmpty { null }).build()
