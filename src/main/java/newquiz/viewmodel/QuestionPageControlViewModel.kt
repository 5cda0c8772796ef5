package newquiz.viewmodel

import androidx.lifecycle.ViewModel

/** The type of the page a new-style quiz screen shows now. */
class QuestionPageControlViewModel : ViewModel() {
    var pageType: Int = 0
}
