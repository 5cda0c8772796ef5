package com.vallenix.zebra.live

import android.app.Application
import com.zebra.android.common.util.AppContext
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi

/** What the live-class module takes from the host app: the application, the user and the app config. */
object LiveAndroid {

    /** Why a live or replay request failed. */
    enum class ErrorType {
        networkError,
        cdnForbidden,
        taskCancelled,
    }

    /** The host's answers to the live module: the signed-in user and the app's config values. */
    class Supports {
        val userId: Int
            get() = AccountServiceApi.userLogic.userId

        /** The config value for [key], or "" when the app config has none. */
        fun getAppConfig(key: String): String = ConfigServiceApi.getSwitchManager().getString(key, "")
    }

    @get:JvmName("supportsValue")
    val supports: Supports = Supports()

    /** The same supports, for the callers that ask for them as a function. */
    @JvmStatic
    fun getSupports(): Supports = supports

    @JvmStatic
    fun getApplication(): Application = AppContext.get()
}
