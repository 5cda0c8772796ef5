package unnamed

import com.zebra.service.config.ConfigServiceApi

/**
 * Whether the device-language check is on: with it, math (subject 2) reports open in landscape.
 * It is a remote switch, off until set; its key is this port's choice, as no file names it.
 */
object DeviceLanguageChecker {
    @JvmStatic
    fun isEnabled(): Boolean = ConfigServiceApi.switchManager.getBoolean("course.deviceLanguageCheck.enable", false)
}
