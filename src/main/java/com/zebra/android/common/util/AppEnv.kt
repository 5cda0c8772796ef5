package com.zebra.android.common.util

import android.content.Context
import android.content.pm.ApplicationInfo
import unnamed.AppContext

/** The app's running environment. */
object AppEnv {
    /** True in a debuggable build of the app. */
    @JvmStatic
    fun isDebug(): Boolean = (AppContext.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun getContext(): Context = AppContext.get()
}
