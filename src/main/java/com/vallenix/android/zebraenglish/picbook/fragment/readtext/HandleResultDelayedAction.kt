/*
 * Hands HandleResultPassedAction to the fragment's playThen, which controls when that step runs.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class HandleResultDelayedAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.playThen(HandleResultPassedAction(fragment))
   }

}
