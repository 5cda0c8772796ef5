/*
 * Open MvRx view model base that fixes the base class's Boolean flag to false.
 */
package unnamed

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

open class MvRxStateViewModel<S : MvRxState>(
    initialState: S) : BaseMvRxViewModel<S>(initialState, false)
