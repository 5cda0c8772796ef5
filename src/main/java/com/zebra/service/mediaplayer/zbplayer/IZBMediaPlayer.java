package com.zebra.service.mediaplayer.zbplayer;

/** The app's media player as media controls drive it; positions and durations are in ms. */
public interface IZBMediaPlayer {
    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void pausePlayer();

    void seekTo(long position);

    /** Starts or resumes playing; the argument names the caller. */
    void play(String from);
}
