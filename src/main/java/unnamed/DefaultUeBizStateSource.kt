package unnamed

import dormera.ue.webapp.domain.UEWebViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The UE page's load state, NOT_READY until the page reports otherwise. */
class DefaultUeBizStateSource : WebViewStateSource {

    private val stateFlow = MutableStateFlow(UEWebViewState.NOT_READY)

    override fun getState(): StateFlow<UEWebViewState> = stateFlow

    /** Takes the new state; false when it was the state already. */
    override fun handleState(state: UEWebViewState): Boolean {
        if (stateFlow.value == state) return false
        stateFlow.value = state
        return true
    }
}
