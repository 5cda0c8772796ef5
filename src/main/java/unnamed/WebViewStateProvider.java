/*
 * Adds to UEWebViewContract a StateFlow of UEWebViewState that observers can collect, and a
 * handler that takes a state and returns a boolean.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import dormera.ue.webapp.domain.UEWebViewState;

public interface WebViewStateProvider
extends UEWebViewContract {
    @NotNull
    public StateFlow<UEWebViewState> getUiState();

    public boolean handleWebViewState(@NotNull UEWebViewState state);
}
