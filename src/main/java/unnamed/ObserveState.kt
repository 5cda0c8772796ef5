package unnamed

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.withState

/** Runs [block] on the view model's current state and returns its result (MvRx's withState). */
fun <S : MvRxState, R> observeState(viewModel: BaseMvRxViewModel<S>, block: (S) -> R): R =
    withState(viewModel, block)
