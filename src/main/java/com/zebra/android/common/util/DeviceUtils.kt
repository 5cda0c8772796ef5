package com.zebra.android.common.util

/** What kind of device the app runs on. */
object DeviceUtils {

    /** A learning device whose launcher is this app (launcher mode). */
    @JvmStatic
    fun isLauncherDevice(): Boolean = DisplayUtils.isLauncherMode()

    /** A tablet-sized screen, which gets the HD layouts and images. */
    @JvmStatic
    fun isHdDevice(): Boolean = DisplayUtils.isHd()
}
