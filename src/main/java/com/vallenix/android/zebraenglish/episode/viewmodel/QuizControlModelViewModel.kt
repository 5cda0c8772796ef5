package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The controls of a quiz screen (next, retry), shared by its question pages. */
class QuizControlModelViewModel : ViewModel() {

    /** How many wrong answers the pages have reported, for the controls to watch. */
    val wrongAnswerCount = MutableLiveData(0)

    /** A page tells the controls that the child answered wrong. Main thread only. */
    fun notifyWrongAnswer() {
        wrongAnswerCount.value = (wrongAnswerCount.value ?: 0) + 1
    }
}
