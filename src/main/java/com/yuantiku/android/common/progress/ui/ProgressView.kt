/*
 * The init block stacks a default ProgressBar above a white TextView, centred in a vertical
 * layout; setMessage and getMessage only write and read that TextView's text.
 */
package com.yuantiku.android.common.progress.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A spinner with a message under it, shown while something loads. */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val messageText = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
        addView(messageText)
    }

    fun setMessage(message: String?) {
        messageText.text = message
    }

    fun getMessage(): CharSequence = messageText.text
}
