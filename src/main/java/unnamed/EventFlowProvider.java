/*
 * Exposes a Flow of Unit, which signals only that an event happened.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface EventFlowProvider {
    @NotNull
    Flow<kotlin.Unit> getEventFlow();
}
