/*
 * Retry callback: it clears the recording first, then makes the fragment interactive again.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class TryAgainLambda(private val fragment: BaseReadTextFragment) : () -> Unit {
    override fun invoke() {
      fragment.resetRecording()
      fragment.setInteractive(true)
   }
}
