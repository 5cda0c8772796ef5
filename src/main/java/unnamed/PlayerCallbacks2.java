/*
 * Callbacks a player can use to report preparation, playback, seeking, errors, stopping and
 * loading.
 */
package unnamed;

public interface PlayerCallbacks2 {
    void onPrepared();

    void onVideoEnded();

    void onPlayStarted();

    void onPlayPaused();

    void onSeeked();

    void onError();

    void onStopped();

    void onLoading();
}
