package unnamed;

/**
 * Told when the page that plays is paused and resumed.
 */
public interface PlaybackLifecycle {
    void onPause();

    void onResume();
}
