package com.vallenix.android.zebralottie

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.yuanfudao.lottie.LottieAnimationView
import unnamed.AppLog

/** A Lottie view that logs a failure to draw its animation instead of crashing the app. */
open class SafeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    override fun draw(canvas: Canvas) {
        try {
            super.draw(canvas)
        } catch (e: RuntimeException) {
            AppLog.e(e, "SafeLottieAnimationView draw failed")
        }
    }
}
