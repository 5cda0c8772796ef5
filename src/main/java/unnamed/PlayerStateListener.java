package unnamed;

/**
 * Hears a player start, get prepared (with the prepared value) and complete.
 */
public interface PlayerStateListener {
    void onStart();

    void onComplete();

    void onPrepared(int i);
}
