package unnamed;

/**
 * The item ChatPlaybackController.setPlaybackItem takes; its only user reads no member of it.
 */
public class PlaybackItem {
}
