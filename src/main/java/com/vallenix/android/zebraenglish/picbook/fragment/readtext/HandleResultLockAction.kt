/*
 * Action that only sets the fragment's passed state to true.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class HandleResultLockAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.setPassedState(true)
   }

}
