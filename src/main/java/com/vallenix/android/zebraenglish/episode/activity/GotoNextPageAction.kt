/*
 * Function object moving the quiz activity to its next page.
 */
package com.vallenix.android.zebraenglish.episode.activity

class GotoNextPageAction(private val activity: QuizActivity2): () -> Unit  {
    override fun invoke() {
        activity.nextPage()
    }
}
