/*
 * Wraps fragment.playOriginalAudio as a no-argument callback.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class PlayOriginalLambda1(private val fragment: BaseReadTextFragment) : () -> Unit {
    override fun invoke() {
        fragment.playOriginalAudio()
    }
}
