package newquiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the "quiz not finished" dialog of a new-style quiz screen is shown. */
class NewQuizUnFinishDialogViewModel : ViewModel() {
    val showing = MutableLiveData(false)
}
