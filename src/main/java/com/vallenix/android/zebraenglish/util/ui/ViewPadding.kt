package com.vallenix.android.zebraenglish.util.ui

import android.view.View

/** Sets the relative paddings given by name (start [s], top [t], end [r], bottom [b]); the others stay. */
fun View.setPaddingRelative(
    s: Int = paddingStart,
    t: Int = paddingTop,
    r: Int = paddingEnd,
    b: Int = paddingBottom,
) {
    setPaddingRelative(s, t, r, b)
}
