/*
 * Drives show's 840 ms animation: 21 "out" frames of 40 ms. The card starts 100 dp low, grows to
 * 1.2× at -15 dp by 400 ms, and settles at 1.0× and 0 dp by 680 ms.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.view.View

/**
 * 展示卡片动画进度
 */
internal class ShowCardProgress(
    private val hamster: HamsterV2View,
    private val card: View
) : (Int) -> Unit {

    override fun invoke(elapsedMs: Int) {
        hamster.showFrame("out", 21, elapsedMs / 40)
        val pop1 = (elapsedMs / 400f).coerceIn(0f, 1f)
        val pop2 = ((elapsedMs - 400) / 280f).coerceIn(0f, 1f)
        card.scaleX = 1.2f * pop1 - 0.2f * pop2
        card.scaleY = card.scaleX
        card.translationY = hamster.dpToPx(100 - 115 * pop1 + 15 * pop2)
    }

}
