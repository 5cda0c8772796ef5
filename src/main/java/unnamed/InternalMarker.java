package unnamed;

import org.jetbrains.annotations.ApiStatus;

/**
 * Marker interface for internal use.
 */
@ApiStatus.Internal
public interface InternalMarker {
}
