package com.vallenix.android.zebraenglish.util.ui

import android.animation.ObjectAnimator
import android.view.View
import unnamed.DensityUtils

/** Small view animations the question pages play on an answer. */
object ViewEffectUtils {

    /** Shakes the view sideways a few times, the sign of a wrong answer. */
    @JvmStatic
    fun playWrongEffect(view: View) {
        val step = DensityUtils.dpToPx(8).toFloat()
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -step, step, -step / 2, step / 2, 0f)
            .setDuration(400L)
            .start()
    }
}
