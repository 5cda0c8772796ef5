/*
 * An empty class that carries only the EpisodeCheck annotation.
 */
package unnamed;

@EpisodeCheck
public final class KeepMarker {
}
