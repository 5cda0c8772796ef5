package com.vallenix.android.zebraenglish.episode.fragment

import androidx.lifecycle.MutableLiveData
import com.zebra.android.common.base.BaseFragment
import com.zebra.lib.log.tags.BizTag
import unnamed.BizLogger
import unnamed.LogHelper

/**
 * A V1 hamster page of a word-play chapter: it asks the activity ([Callback]) to play words and
 * to go on, and pauses while the leave dialog is shown ([backDialogState]).
 */
abstract class WordHamsterPageFragment : BaseFragment() {

    interface Callback {
        fun playWord(index: Int, completeCallback: (() -> Unit)?)

        fun stopAudio()

        fun switchPage()

        fun onProgress(current: Int, total: Int)
    }

    var pageListener: Callback? = null

    val hamsterLogger: BizLogger.Tagged = LogHelper.child(LogHelper.create(BizTag.WordTime), "hamster_v1")

    /** The child left the page with the back button. */
    var isBackPressed = false

    /** Whether the leave dialog is shown over the page. */
    val backDialogState = MutableLiveData(false)

    /** The page is left for good ([leaving]): what plays stops. */
    open fun handleBackPressed(leaving: Boolean) {
        hamsterLogger.log("handleBackPressed leaving=$leaving")
        if (leaving) pageListener?.stopAudio()
    }
}
