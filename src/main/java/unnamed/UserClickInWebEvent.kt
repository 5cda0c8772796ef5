/*
 * Holds an optional JSONObject of parameters, which is null when none is given.
 */
package unnamed

import org.json.JSONObject

data class UserClickInWebEvent(val params: JSONObject? = null)
