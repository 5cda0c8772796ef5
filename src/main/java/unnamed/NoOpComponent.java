/*
 * Component implementation that declares nothing, so Component can have no abstract methods.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NoOpComponent implements Component {
}
