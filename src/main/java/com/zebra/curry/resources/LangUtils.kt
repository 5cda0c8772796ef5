package com.zebra.curry.resources

import unnamed.AppContext

/** Strings of the app's current language. */
object LangUtils {
    @JvmStatic
    fun getString(resId: Int): String = AppContext.get().getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = AppContext.get().getString(resId, *formatArgs)

    /** The language code of the app's current locale, e.g. "zh" or "ja". */
    @JvmStatic
    fun getLanguage(): String = AppContext.get().resources.configuration.locales[0].language
}
