/*
 * Marker subtype of TimeSource that adds no members of its own.
 */
package unnamed;

public interface CompositeMarker extends TimeSource {
}
