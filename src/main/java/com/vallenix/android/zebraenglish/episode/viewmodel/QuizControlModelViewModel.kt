package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The controls of a quiz screen (next, retry), shared by its question pages. */
class QuizControlModelViewModel : ViewModel() {
    /** How many wrong answers the pages have shown. */
    var wrongAnswersShown = 0
        private set

    /** The page the screen shows. */
    val selectedIndex = MutableLiveData<Int>()

    /** A page has shown a wrong answer. */
    fun onWrongAnswerShown() {
        wrongAnswersShown++
    }

    /** A page reports a wrong try: a wrong answer shown, as [onWrongAnswerShown] counts it. */
    fun notifyRetry() = onWrongAnswerShown()

    fun selectIndex(index: Int) {
        selectedIndex.value = index
    }
}
