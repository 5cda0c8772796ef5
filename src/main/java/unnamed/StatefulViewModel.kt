package unnamed

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

/**
 * Generic MvRx view-model base taking an initial state, with debug mode off.
 */
open class StatefulViewModel<S: MvRxState> (initialState: S)
    : BaseMvRxViewModel<S>(initialState, false)
