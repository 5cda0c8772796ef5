/*
 * Locks interaction and recording and hides the recording view, then opens the result dialog.
 * ShowJudgeDialogInnerLambda, passed as the dialog's callback, undoes these changes.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

internal class ShowJudgeDialogLambda(private val fragment: BaseReadTextFragment) : () -> Unit {
    override fun invoke() {
      fragment.setInteractive(false)
      fragment.setRecordEnabled(false)
      fragment.setRecordingVisible(false)
      fragment.showResultDialog(ShowJudgeDialogInnerLambda(fragment))
    }
}
