package unnamed

import android.content.Context

/** Keeps the SIM operator code read on network changes (NetworkSimOperatorListener); null when it could not be read. */
interface NetworkHost {
    val context: Context
    var simOperator: String?
}
