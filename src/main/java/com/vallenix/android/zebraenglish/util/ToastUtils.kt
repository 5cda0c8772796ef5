package com.vallenix.android.zebraenglish.util

import android.content.Context
import android.widget.Toast

/**
 * Shows [text] for [durationMs] (2000 ms or less is the short toast), centred when [center].
 */
fun Context.toast(durationMs: Int, text: CharSequence, center: Boolean) {
    val toast = Toast.makeText(this, text, if (durationMs <= 2000) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
    if (center) {
        toast.setGravity(android.view.Gravity.CENTER, 0, 0)
    }
    toast.show()
}
