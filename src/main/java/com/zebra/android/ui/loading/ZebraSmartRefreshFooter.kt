package com.zebra.android.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The load-more footer of SmartRefreshLayout: the loading animation in the header's styles, hidden
 * once the list reports that no more data is to come.
 */
class ZebraSmartRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleComponent(context, attrs, 0), RefreshFooter {

    private val loadingAnim = LottieLoadingView(context)

    init {
        gravity = Gravity.CENTER
        addView(loadingAnim, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAnimStyle(style: ZebraSmartRefreshHeader.Style) {
        loadingAnim.setStyle(LottieLoadingView.Style.valueOf(style.name))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        loadingAnim.visibility = if (noMoreData) View.GONE else View.VISIBLE
        return true
    }
}
