// Stand-in for com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragment, the sale part's
// course page (a pager of sale pages, not in the first commit). It is a plain fragment that shows an
// empty page, so being shown or preloading changes nothing on it.
package com.vallenix.android.zebraenglish.sale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class HomeSaleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun setTabVisible(visible: Boolean) {
    }

    fun setTabPreload(preload: Boolean) {
    }
}
