/*
 * Final class implementing StabilityMarker that adds no members of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class StabilityMarkerStub implements StabilityMarker {
}
