package com.vallenix.android.chinese.episode.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view an option's video animation plays in; an option that supports video takes it over its picture. */
open class VideoAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
