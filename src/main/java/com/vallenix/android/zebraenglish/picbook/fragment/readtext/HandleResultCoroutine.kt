/*
 * Reacts to a reading result. A failed attempt first plays a near-miss sound. Pages of type 155
 * whose subtype is not 1 get segment-finished handling and delayed sound feedback. Every other
 * page finishes reading after 1500 ms.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import unnamed.SoundResources
import unnamed.ThreadUtils

internal fun BaseReadTextFragment.handleResultCoroutine() {
   if (!isPassed) {
      PicbookSoundPlayer.play(SoundResources.zcc_so_close)
   }
   val pageType = 155
   val pager = readPager
   if (pager != null && pageType == pager.getPageType()) {
      val subType = readPager?.getSubType()
      // A null subtype also takes this branch, so only subtype 1 falls through to finishReading.
      if (subType == null || subType != 1) {
         val allDoneRunnable = HandleResultCorrectAction(this)
         readPager?.onSegmentFinished(currentIndex, allDoneRunnable)
         // A pass runs the sound action at once, while a fail waits 1500 ms after the near-miss
         // sound started.
         val delay = if (isPassed) 0L else 1500L
         ThreadUtils.runDelayedOn(mainHandler, delay, HandleResultSoundAction(this))
         return
      }
   }
   ThreadUtils.runDelayedOn(mainHandler, 1500L, HandleResultNextAction(this))
}
