/*
 * Action that ends reading through finishReading, the same call HandleResultNextAction makes.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class HandleResultRetryAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.finishReading()
   }

}
