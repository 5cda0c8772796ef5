package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Events and completions carry UnitValue, so only the fact that they happened matters.
 */
public interface SharedFlowProvider {

    @NotNull
    SharedFlow<String> getMessages();

    @NotNull
    SharedFlow<UnitValue> getEvents();

    @NotNull
    SharedFlow<UnitValue> getCompletions();
}
