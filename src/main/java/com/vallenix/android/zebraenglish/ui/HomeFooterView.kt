package com.vallenix.android.zebraenglish.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/**
 * The footer at the end of a home tab's list, bound to the tab it closes (HomeFooterHelper.bindTab).
 * No file of the tree holds its content, so it shows nothing of its own.
 */
class HomeFooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    var tab: HomePageTab? = null
}
