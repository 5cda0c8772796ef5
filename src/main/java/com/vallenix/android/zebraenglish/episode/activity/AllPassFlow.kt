/*
 * Runs the quiz all-pass sequence: turns one page with a 300 ms pause if pages remain, closes the
 * blink dialog, notifies the fragment and QuizEvents, reports completion on the last page, then
 * finishes the quiz.
 */
package com.vallenix.android.zebraenglish.episode.activity

import com.vallenix.android.zebraenglish.episode.dialog.BlinkDialog
import kotlinx.coroutines.delay
import unnamed.DialogHelper
import unnamed.EpisodeCompleteNotifier
import unnamed.QuizEvents

suspend fun allPassFlow(activity: QuizActivity2) {
    // 不是最后一页时先翻到下一页
    if (!activity.getEpisodeViewModel().state.isLastPageOrFinished()) {
        // The !! throws if currentIndex holds no value.
        activity.setPageIndex(index = activity.getPageViewModel().currentIndex.value!! + 1)
        delay(300)
    }

    activity.getLogger().log("onAllPass")

    activity.getJudgeHelper()
    DialogHelper.dismiss(activity, BlinkDialog::class.java)

    val currentFragment = activity.currentFragment
    currentFragment?.onAllPassed()
    QuizEvents.onAllPass()

    if (activity.getEpisodeViewModel().state.isLastPageOrFinished()) {
        EpisodeCompleteNotifier.onComplete(activity.completeState.data)
    }

    activity.finishQuiz()
}
