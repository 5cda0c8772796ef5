/*
 * Another no-argument callback that calls fragment.playOriginalAudio.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class PlayOriginalLambda2(private val fragment: BaseReadTextFragment) : () -> Unit {
    override fun invoke() {
        fragment.playOriginalAudio()
    }
}
