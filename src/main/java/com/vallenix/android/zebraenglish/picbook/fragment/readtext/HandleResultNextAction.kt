/*
 * Delayed action for results outside the type-155 path; it ends reading.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class HandleResultNextAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.finishReading()
   }

}
