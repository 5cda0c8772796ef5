package unnamed;

/** What a playback tells of itself: position and duration in ms, its stage, how much is buffered. */
public interface PlaybackInfo {
    long getCurrentPosition();

    long getDuration();

    /** Played to the end. */
    boolean isCompleted();

    boolean isPrepared();

    boolean isPlaying();

    /** Percent of the media buffered, 0..100. */
    int getBufferPercentage();
}
