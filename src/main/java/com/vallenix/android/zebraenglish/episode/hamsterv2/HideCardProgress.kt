/*
 * Drives hide's 480 ms animation: 13 "in" frames of 25 ms each, the card lifting 15 dp over 240 ms
 * then dropping 139 dp, and one leave sound from 225 ms on.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.view.View
import kotlin.jvm.internal.Ref
import unnamed.SoundResources

/**
 * 隐藏卡片动画进度
 */
internal class HideCardProgress(
    private val hamster: HamsterV2View,
    private val card: View,
    private val sounded: Ref.BooleanRef
) : (Int) -> Unit {

    override fun invoke(elapsedMs: Int) {
        hamster.showFrame("in", 13, elapsedMs / 25)
        val pop1 = (elapsedMs / 240f).coerceAtMost(1f)
        val pop2 = ((elapsedMs - 240) / 240f).coerceIn(0f, 1f)
        card.translationY =
            hamster.dpToPx(-15 * pop1 + 139 * pop2) // 共向下移了 154dp
        // The shared flag keeps the sound to one play per animation.
        if (elapsedMs >= 225 && !sounded.element) {
            sounded.element = true
            hamster.onEffect(SoundResources.hamster_leave)
        }
    }

}
