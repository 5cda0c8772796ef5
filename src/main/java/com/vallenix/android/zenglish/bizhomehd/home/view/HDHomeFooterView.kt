/*
 * Frame that wraps the shared HomeFooterView, bound by HomeFooterHelper to the MISSION tab when
 * the view is constructed.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.ui.HomeFooterView
import unnamed.HomeFooterHelper

class HDHomeFooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    init {
        val footerView = HomeFooterView(context)
        HomeFooterHelper.bindTab(footerView, HomePageTab.MISSION)
        // Full width (-1), content height (-2).
        addView(footerView, -1, -2)
    }
}
