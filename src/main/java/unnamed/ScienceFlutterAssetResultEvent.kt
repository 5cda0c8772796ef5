/*
 * Carries an optional JSONObject result payload as a one-field event.
 */
package unnamed

import org.json.JSONObject

data class ScienceFlutterAssetResultEvent(
    val data: JSONObject?
)
