/*
 * MvRx view model for LineStoreState, started from the given initial state with debug mode off.
 */
package unnamed

import com.airbnb.mvrx.BaseMvRxViewModel
import galrinia.line.LineStoreState

 class LineStoreViewModel(initialLineStoreState: LineStoreState)
    : BaseMvRxViewModel<LineStoreState>(initialLineStoreState, false) {
}
