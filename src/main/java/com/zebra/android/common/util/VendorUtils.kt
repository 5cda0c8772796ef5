package com.zebra.android.common.util

import android.os.Build
import java.util.Locale

/** The device vendor the app runs on. */
object VendorUtils {
    @JvmStatic
    fun getVendor(): String = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)
}
