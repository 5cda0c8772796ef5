/*
 * Keeps a mutable integer count, starting at zero, inside a ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel

class CounterViewModel: ViewModel() {
    var count: Int = 0
}
