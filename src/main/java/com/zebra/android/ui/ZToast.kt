/*
 * Shows short toasts on the application context; the resource form reads its text and passes it to
 * the text form.
 */
package com.zebra.android.ui

import android.widget.Toast
import unnamed.AppContext

/** The app's short message toast. */
object ZToast {
    @JvmStatic
    fun show(text: CharSequence) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(resId: Int) {
        show(AppContext.get().getText(resId))
    }
}
