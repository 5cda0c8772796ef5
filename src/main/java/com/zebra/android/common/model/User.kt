/*
 * writeJson and fromJson go through a new Gson on each call, keyed by the SerializedName names;
 * fromJson returns null for a null or empty string without parsing it.
 */
package com.zebra.android.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** An account as the account service returns it. */
data class User(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("countryCode") val countryCode: Int = 0,
) {
    fun writeJson(): String = Gson().toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(json: String?): User? =
            json?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, User::class.java) }
    }
}
