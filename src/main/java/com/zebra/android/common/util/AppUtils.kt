package com.zebra.android.common.util

/** App-wide switches the screens ask. */
object AppUtils {
    @JvmStatic
    fun isPad(): Boolean = DisplayUtils.isPad()

    /** Frog events are switched off in no build of this program; they go to the log. */
    @JvmStatic
    fun isFrogDisabled(): Boolean = false

    /** Whether back presses go to the app's shared back handling (UiHelper.handleBackPressed); no build of this program asks for it. */
    @JvmStatic
    fun shouldInterceptBack(): Boolean = false
}
