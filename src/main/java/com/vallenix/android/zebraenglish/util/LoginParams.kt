/*
 * Carries the inputs for a login by country code, phone number and verification code, with
 * defaults for the optional fields.
 */
package com.vallenix.android.zebraenglish.util

import com.yuantiku.android.common.data.BaseData
import unnamed.LoginListener
import unnamed.RequestOwner
import unnamed.SharedPrefsCache

data class LoginParams(
    val requestOwner: RequestOwner?,
    val countryCode: Int,
    val phone: String,
    val verifyCode: String,
    val channelId: Int,
    val listener: LoginListener?,
    val ignoreGuest: Boolean = false,
    val targetUserId: Int = SharedPrefsCache.getPrefs("SubUser", null).getInt("subUserId", 0),
    val openFrom: String = "default"
): BaseData()
