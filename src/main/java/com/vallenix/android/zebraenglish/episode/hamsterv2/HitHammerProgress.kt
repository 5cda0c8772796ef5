/*
 * Drives hit's 408 ms animation. The hammer rotates 0, 45, -60 and back to 0 in 120 ms steps while
 * sliding 35 dp left and back. The hole plays 9 "hit" frames from 120 ms, one hit sound comes at
 * 312 ms, and the hole's content dips.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.ContainerIds
import unnamed.SoundResources

/**
 * 击打进度
 */
internal class HitHammerProgress(
    private val hamster: HamsterV2View,
    private val startX: Float,
    private val sounded: Ref.BooleanRef
) : (Int) -> Unit {

    override fun invoke(elapsedMs: Int) {
        val pop = (elapsedMs / 120f).coerceAtMost(1f)
        hamster.hammer.rotation = when {
            // 0 -> 45
            elapsedMs < 120 -> 45 * pop
            // 45 -> -60
            elapsedMs < 240 -> 45 - (elapsedMs - 120) / 120f * 105
            // -60 -> 0
            elapsedMs < 360 -> -60 + (elapsedMs - 240) / 120f * 60
            else -> 0f
        }
        // The leftward offset is 35 dp × pop until 240 ms, then shrinks to zero by 360 ms; at 300
        // ms it is 17.5 dp.
        hamster.hammer.translationX = startX - hamster.dpToPx(35f) * (
                if (elapsedMs >= 240) {
                    (1 - (elapsedMs - 240) / 120f).coerceIn(0f, 1f)
                } else {
                    pop
                })
        if (elapsedMs >= 120) {
            hamster.showFrame("hit", 9, (elapsedMs - 120) / 32)
        }
        if (elapsedMs >= 312 && !sounded.element) {
            sounded.element = true
            hamster.onEffect(SoundResources.hamster_hit)
        }
        // The dip peaks at 20 dp at 220 ms and is zero outside 120..320 ms; at 170 ms it is 10 dp.
        hamster.holes[hamster.currentIndex].findViewById<View>(ContainerIds.scale_contaienr)!!.translationY =
            hamster.dpToPx((1 - abs((elapsedMs - 220) / 100f)).coerceIn(0f, 1f) * 20f)
    }
}
