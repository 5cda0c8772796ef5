/*
 * Clears bit 0 of the fragment's pending flags, then refreshes whether sending is allowed.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class DoStartSendAudioAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      // Only bit 0 is cleared: pendingFlags 0b11 becomes 0b10, so allReady stays false.
      fragment.pendingFlags = fragment.pendingFlags and (1.inv())
      val readPager = fragment.readPager
      // A null pager or any remaining pending bit gives false.
      val allReady = readPager != null && readPager.isAllReady() && fragment.pendingFlags == 0
      fragment.updateSendState(allReady)
   }

}
