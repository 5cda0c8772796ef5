package com.zebra.curry.resources

import unnamed.AppContext

/** Strings of the app's current language. */
object LangUtils {
    @JvmStatic
    fun getString(resId: Int): String = AppContext.get().getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = AppContext.get().getString(resId, *formatArgs)
}
