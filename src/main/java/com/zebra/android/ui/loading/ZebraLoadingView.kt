package com.zebra.android.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zebra.android.ui.button.ZButton
import com.zebra.android.ui.util.ZButtonStyle
import unnamed.R

/**
 * A page's loading state: the loading animation while a request runs, or the status view (an
 * image, a message and a retry button) when it failed.
 */
class ZebraLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val loadingAnim = LottieLoadingView(context)
    private val emptyImage = ImageView(context)
    private val messageView = TextView(context)
    private val button = ZButton(context)

    /** The failure view: image, message and button. */
    val statusView = LinearLayout(context)

    init {
        addView(loadingAnim, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        statusView.orientation = LinearLayout.VERTICAL
        statusView.gravity = Gravity.CENTER_HORIZONTAL
        statusView.addView(emptyImage)
        statusView.addView(messageView)
        button.text = "重试"
        statusView.addView(button)
        addView(statusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        statusView.visibility = View.GONE
    }

    fun setAnimStyle(style: LottieLoadingView.Style) {
        loadingAnim.setStyle(style)
    }

    fun setButtonStyle(style: ZButtonStyle) {
        when (style) {
            ZButtonStyle.SECOND -> button.setBgDrawableRes(R.drawable.zebra_loading_button_second)
        }
    }

    fun setEmptyImage(@DrawableRes res: Int) {
        emptyImage.setImageResource(res)
    }

    fun setTextColor(@ColorRes res: Int) {
        val color = ContextCompat.getColor(context, res)
        messageView.setTextColor(color)
        button.setTextColor(color)
    }

    fun setEmptyMessage(message: String) {
        messageView.text = message
    }

    fun setOnButtonClick(onClick: () -> Unit) {
        button.setOnClickListener { onClick() }
    }

    /** Shows the loading animation (and this view), hiding the status view. */
    fun showLoading() {
        visibility = View.VISIBLE
        statusView.visibility = View.GONE
        loadingAnim.visibility = View.VISIBLE
    }

    /** Shows the status view with its message and retry button. */
    fun showEmpty() {
        visibility = View.VISIBLE
        loadingAnim.visibility = View.GONE
        statusView.visibility = View.VISIBLE
    }

    /** Back to the loading state it starts in. */
    fun reset() {
        showLoading()
    }
}
