package com.zebra.android.common.util

object AppUtils {
    @JvmStatic
    fun isPad(): Boolean = DisplayUtils.isPad()
}
