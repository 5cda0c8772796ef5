/*
 * View model that only keeps a reference to the supplied QuizInfoProvider.
 */
package unnamed

import androidx.lifecycle.ViewModel
import newquiz.QuizInfoProvider

class QuizInfoViewModel(val quizInfoProvider: QuizInfoProvider) : ViewModel() {

}
