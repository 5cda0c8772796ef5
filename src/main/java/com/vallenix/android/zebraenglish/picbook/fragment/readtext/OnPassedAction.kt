/*
 * Reports a pass to the read pager with the page index, the current item index and the current
 * score.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.ui.pager.CustomViewPager

internal class OnPassedAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      fragment.readPager?.onPassed(
         fragment.pageIndex,
         fragment.currentIndex,
         fragment.getCurrentScore()
      )
      // Swiping in every direction is enabled only when the answer is not locked; otherwise the
      // swipe direction stays as it was.
      if (!fragment.isAnswerLocked()) {
         fragment.readPager?.setSwipeDirection(CustomViewPager.SwipeDirection.all)
      }
   }

}
