/*
 * Holds one shared DeviceInfoUtils. Its model and screen strings stay empty until refresh fills
 * them from the build constants and the screen size.
 */
package com.zebra.service.misc

import android.os.Build
import unnamed.ScreenMetrics

/** Miscellaneous services: the device info sent with requests. */
object ZebraMiscApi {

    class DeviceInfoUtils {
        var model: String = ""
            private set
        var screen: String = ""
            private set

        /**
         * Call before reading. Each call reads the values again; for example, a 1080 by 2400
         * screen gives "1080x2400".
         */
        fun refresh() {
            model = Build.MANUFACTURER + " " + Build.MODEL
            screen = "${ScreenMetrics.width}x${ScreenMetrics.height}"
        }
    }

    private val deviceInfoUtils = DeviceInfoUtils()

    @JvmStatic
    fun getDeviceInfoUtils(): DeviceInfoUtils = deviceInfoUtils
}
