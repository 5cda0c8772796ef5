package com.vallenix.android.zebraenglish.episode.fragment

import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager

/**
 * A word card shown in a box: the child stays on the page while its word plays [PLAY_COUNT]
 * times (swipes are held), then the pager goes on by itself.
 */
class WordBoxPageFragment : WordPlayPageFragment() {

    interface Callback {
        fun playVideo(url: String, isVideo: Boolean, playCallback: (() -> Unit)?)

        fun onVideoButtonClick()

        fun stopAudio()

        fun playWord(index: Int, count: Int, completeCallback: (() -> Unit)?)

        fun cancelPageSwitch()

        fun setSwipeDirection(swipeDirection: CustomViewPager.SwipeDirection)

        fun switchPageDelayed(delayTime: Long)
    }

    var pageListener: Callback? = null

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card's picture opens large over the pager.
        imageView.setOnClickListener {
            val url = wordcard?.imageUrl ?: return@setOnClickListener
            pageListener?.onVideoButtonClick()
            pageListener?.stopAudio()
            pageListener?.playVideo(url, false, null)
        }
        wordView.setOnClickListener { playBox() }
    }

    override fun onSelected() {
        playBox()
    }

    private fun playBox() {
        val listener = pageListener ?: return
        listener.cancelPageSwitch()
        listener.setSwipeDirection(CustomViewPager.SwipeDirection.none)
        listener.playWord(index, PLAY_COUNT) {
            listener.setSwipeDirection(CustomViewPager.SwipeDirection.all)
            listener.switchPageDelayed(SWITCH_DELAY)
        }
    }

    private companion object {
        const val PLAY_COUNT = 3
        const val SWITCH_DELAY = 1500L
    }
}
