/*
 * Moves the hammer's translation linearly from start to end over moveHammer's 500 ms, so at 250 ms
 * it is halfway.
 */
package com.vallenix.android.zebraenglish.episode.hamsterv2

/**
 * 移动锤子进度
 */
internal class MoveHammerProgress(
    private val hamster: HamsterV2View,
    private val startTranslationX: Float,
    private val endTranslationX: Float,
    private val startTranslationY: Float,
    private val endTranslationY: Float
) : (Int) -> Unit {

    override fun invoke(elapsedMs: Int) {
        // Reaches 1 at 500 ms, the animator's last value, so the hammer stops exactly at the end
        // point.
        val percent = elapsedMs / 500f
        hamster.hammer.translationX =
            startTranslationX + (endTranslationX - startTranslationX) * percent
        hamster.hammer.translationY =
            startTranslationY + (endTranslationY - startTranslationY) * percent
    }

}
