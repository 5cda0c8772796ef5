/*
 * The callback given to showResultDialog by ShowJudgeDialogLambda. It turns interaction, recording
 * and the recording view back on, then asks the delegate to show the result for the current page,
 * attempt and record file. The delegate step is skipped when there is no pagerDelegate.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment

internal class ShowJudgeDialogInnerLambda(private val fragment: BaseReadTextFragment) : () -> Unit {
    override fun invoke() {
      fragment.setInteractive(true)
      fragment.setRecordEnabled(true)
      fragment.setRecordingVisible(true)
      val delegate: BaseReadPagerFragment.ReadPagerDelegate? = fragment.pagerDelegate
      if (delegate != null) {
        delegate.showResult(
            fragment.pageIndex, fragment.attemptIndex, fragment.getRecordFile()
         )
      }
   }
}
