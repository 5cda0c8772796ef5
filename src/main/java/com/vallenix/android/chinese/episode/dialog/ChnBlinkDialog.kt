package com.vallenix.android.chinese.episode.dialog

import android.os.Bundle
import android.view.View
import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog

/**
 * The stars an answer earned, blinking over the word-play quiz page: once shown the stars fly to
 * the coin counter (argument `BlinkDialog.coin_image_x`), [BlinkCallback.onCoinAdded] adds them as
 * coins and [BlinkCallback.onAnimationEnd] closes the dialog.
 */
class ChnBlinkDialog : BlinkDialog() {

    interface BlinkCallback {
        fun onCoinAdded(n: Int)

        fun onAnimationEnd()
    }

    var callback: BlinkCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coinX = arguments?.getFloat("BlinkDialog.coin_image_x", 0f) ?: 0f
        view.animate().setStartDelay(BLINK_MS).translationX(coinX - view.x).alpha(0f).setDuration(FLY_MS).withEndAction {
            callback?.onCoinAdded(stars)
            callback?.onAnimationEnd()
        }.start()
    }

    private companion object {
        const val BLINK_MS = 600L
        const val FLY_MS = 400L
    }
}
