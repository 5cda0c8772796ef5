/*
 * Payload that carries optional JSON parameters for a user click from the web.
 */
package com.vallenix.zebra.live.conan.group.webapp

import org.json.JSONObject

data class GroupUserClickInWebEvent(val params: JSONObject? = null)
