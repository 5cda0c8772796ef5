package unnamed;

/**
 * Adds no members to PlayerListener. It only gives a separate type name.
 */
public interface PlaybackListener extends PlayerListener {
}
