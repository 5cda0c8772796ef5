package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Source of an event stream for collectors to observe.
 */
public interface EventFlowProvider {
    @NotNull
    Flow<Unit> getEventFlow();
}
