/*
 * Marks the fragment's video as played through on the main dispatcher, then invokes the fragment's
 * optional play-complete callback.
 */
package com.vallenix.android.zebraenglish.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.VideoPlayerListener

class CorrectAnswerVideoCallback(val fragment: CorrectAnswerVideoFragmentNew) : VideoPlayerListener() {
    override fun onPlayComplete() {
        fragment.launch(Dispatchers.Main) {
            fragment.setPlayCompleted(true)
        }
        // Called right after the launch without waiting for it, so the callback can run before the
        // completed flag is set.
        fragment.playCompleteCallback?.invoke()
    }
}
