package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The controls of a quiz screen (next, retry), shared by its question pages. */
class QuizControlModelViewModel : ViewModel() {
    /** How many wrong tries the pages have reported; the screen may react to each one. */
    val retryCount = MutableLiveData(0)

    /** A page reports a wrong try. */
    fun notifyRetry() {
        retryCount.value = (retryCount.value ?: 0) + 1
    }
}
