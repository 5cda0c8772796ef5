package com.zebra.android.common.util

/**
 * The device's OAID (the advertising id the device's id service gives), sent with the home data
 * request. It stays empty until the id service has answered; [loaded] says whether it has.
 */
object ZbOAIDHelper {
    @JvmStatic
    var oaid: String = ""

    @JvmStatic
    var loaded: Boolean = false
}
