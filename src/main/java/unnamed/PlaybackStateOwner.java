package unnamed;

/**
 * Parent of ChatPlaybackController, which declares the state members itself.
 */
public interface PlaybackStateOwner {
}
