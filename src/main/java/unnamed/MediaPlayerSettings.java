package unnamed;

/** The media player's stored settings: video quality, subtitles and the retry delay after a failure. */
public interface MediaPlayerSettings {
    int getRetryDelay(long j);

    boolean isSubtitleOn();

    void onProgressUpdate(int i, long j);

    void setVideoQuality(int quality);

    void setSubtitleOn(boolean on);

    int getVideoQuality();
}
