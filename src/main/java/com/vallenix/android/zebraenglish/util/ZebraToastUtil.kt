package com.vallenix.android.zebraenglish.util

import androidx.annotation.StringRes
import unnamed.AppContext

/** Shows text as the app's toast for about durationMs (2000 or less: short), centred unless center is false. */
@JvmOverloads
fun showToast(durationMs: Int, text: CharSequence?, center: Boolean = true) {
    AppContext.get().toast(durationMs, text ?: "", center)
}

fun showToast(text: CharSequence?) = showToast(2000, text)

fun showToast(@StringRes resId: Int) = showToast(2000, AppContext.get().getText(resId))
