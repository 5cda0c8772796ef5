package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Events and completions carry Unit, so only the fact that they happened matters.
 */
public interface SharedFlowProvider {

    @NotNull
    SharedFlow<String> getMessages();

    @NotNull
    SharedFlow<Unit> getEvents();

    @NotNull
    SharedFlow<Unit> getCompletions();
}
