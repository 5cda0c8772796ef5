package unnamed;

/** Hears a player's playback error: the player's reason code and the exception that describes it. */
public interface PlayErrorListener {
    void onPlayError(int reason, Exception exception);
}
