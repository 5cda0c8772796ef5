/*
 * WebAppComponent that exposes a StateFlow of UEWebViewState and takes a state to handle,
 * answering with a boolean.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import dormera.ue.webapp.domain.UEWebViewState;

public interface WebViewStateSource extends WebAppComponent {

    @NotNull
    StateFlow<UEWebViewState> getState();

    boolean handleState(@NotNull UEWebViewState state);
}
