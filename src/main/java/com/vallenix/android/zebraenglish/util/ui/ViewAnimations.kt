package com.vallenix.android.zebraenglish.util.ui

import android.animation.ObjectAnimator
import android.view.View
import unnamed.DensityUtils

/** Short feedback animations of question views. */
object ViewAnimations {
    /** Shakes [view] sideways, as a wrong answer does. */
    @JvmStatic
    fun playWrongAnswerEffect(view: View) {
        val d = DensityUtils.dpToPx(6).toFloat()
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -d, d, -d, d, 0f).setDuration(300L).start()
    }
}
