package com.yuanfudao.lottie

import android.content.Context
import android.util.AttributeSet

/** The vendor's Lottie view: Lottie's own LottieAnimationView under the fork's name. */
open class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.airbnb.lottie.R.attr.lottieAnimationViewStyle,
) : com.airbnb.lottie.LottieAnimationView(context, attrs, defStyleAttr)
