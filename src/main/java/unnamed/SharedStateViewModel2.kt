/*
 * Holds one QuizEventFlows that lives as long as this ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SharedStateViewModel2 : ViewModel() {
    @JvmField
    val eventFlows = QuizEventFlows()
}
