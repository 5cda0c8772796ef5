package unnamed;

/** The controls of a playback: what a player and the views that front it answer to. */
public interface PlaybackControl {
    void setLooping(boolean value);

    void setMuted(boolean value);

    /** Keeps the screen on while the video plays. */
    void setScreenOnWhilePlaying(boolean value);

    /** Seeks to position ms. */
    void seekTo(long position);

    void resume();

    void pause();

    void stop();

    /** Plays again from the start. */
    void replay();
}
