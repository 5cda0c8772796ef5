/*
 * Runnable given to onSegmentFinished as the all-done callback: it marks the answer passed and
 * stops loading, then queues the next step on the main handler after 1500 ms.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import unnamed.ThreadUtils

internal class HandleResultCorrectAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.setPassedState(true)
      fragment.setLoading(false)
      ThreadUtils.runDelayedOn(
         fragment.mainHandler,
         1500L,
         HandleResultDelayedAction(fragment)
      )
   }

}
