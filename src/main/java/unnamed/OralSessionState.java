/*
 * Contract for an oral session's shared state: a nullable current ClientState, flows for events,
 * inputs, messages and states, a layout flow of string and state pairs, a live flag, and
 * updateState, which maps the old state to a new one.
 */
package unnamed;

import com.zebra.android.ai.oral.data.ClientState;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OralSessionState {

    @Nullable
    ClientState getClientState();

    @NotNull
    MutableSharedFlow getEvents();

    @NotNull
    MutableSharedFlow getInputs();

    @NotNull
    SharedFlow<Pair<String, ClientState>> getLayout();

    @NotNull
    MutableSharedFlow getMessages();

    @NotNull
    SharedFlow<ClientState> getStateFlow();

    boolean isLive();

    void updateState(@NotNull Function1<? super ClientState, ClientState> function1);
}
