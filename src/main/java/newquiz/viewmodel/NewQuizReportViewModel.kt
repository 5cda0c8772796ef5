package newquiz.viewmodel

import androidx.lifecycle.ViewModel

/** The answer status of each question of a new-style quiz screen, by question index. */
class NewQuizReportViewModel : ViewModel() {
    val questionStatus = HashMap<Int, Int>()
}
