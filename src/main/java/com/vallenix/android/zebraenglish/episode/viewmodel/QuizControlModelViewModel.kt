package com.vallenix.android.zebraenglish.episode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The controls of a quiz screen (next, retry), shared by its question pages. */
class QuizControlModelViewModel : ViewModel() {
    /** The page the screen shows. */
    val selectedIndex = MutableLiveData<Int>()

    fun selectIndex(index: Int) {
        selectedIndex.value = index
    }
}
