package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment

/**
 * The text of a reading page in portrait. Its views, audio and recorder (the members
 * BaseReadTextFragment leaves open) are in no file of the tree; the tree's click listeners use
 * only its close button and its tap on the page's text.
 */
abstract class PortraitReadTextFragment : BaseReadTextFragment() {

    /** The close button: the reading ends and its screen closes. */
    fun onClose() {
        activity?.finish()
    }

    companion object {
        /**
         * The page's text tapped: the page's host shows the result of the current attempt at the
         * sentence, with its recording (this port's reading of the click; no file shows its body).
         */
        @JvmStatic
        fun handleItemClick(fragment: PortraitReadTextFragment, delegate: BaseReadPagerFragment.ReadPagerDelegate) {
            delegate.showResult(fragment.pageIndex, fragment.attemptIndex, fragment.getRecordFile())
        }
    }
}
