package com.zebra.android.common.util

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import com.vallenix.android.network.storage.NetworkStore

/** The running Application and what it says about the device, the build and the server it talks to. */
object AppContext {

    @JvmStatic
    fun get(): Application = unnamed.AppContext.get()

    @JvmStatic
    fun getInstance(): AppContext = this

    @JvmField
    val environment = Environment()

    /** Which server set the app talks to: online unless another host set was chosen. */
    class Environment {
        val isNotOnline: Boolean
            get() {
                val hostType = NetworkStore.getInstance().hostType
                return hostType != null && hostType != "online"
            }
    }

    /** A debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean = (get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isPad(): Boolean = DisplayUtils.isPad()

    @JvmStatic
    fun isHd(): Boolean = DisplayUtils.isHd()

    @JvmStatic
    fun isLargeScreen(): Boolean = DisplayUtils.isPad()

    @JvmStatic
    fun isLandscape(): Boolean =
        get().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Tablets read at the higher speed limit. */
    @JvmStatic
    fun useHighSpeedLimit(): Boolean = DisplayUtils.isPad()
}
