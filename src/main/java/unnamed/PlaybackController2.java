/*
 * Contract for a video playback controller. It exposes the current and next node, title, play
 * state, progress, duration and volume, plus setters for progress, seek range and margins.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import dormera.quality.VideoNode;

public interface PlaybackController2 {

    @Nullable
    VideoNode getNode();

    @Nullable
    VideoNode getNextNode();

    @Nullable
    String getTitle();

    boolean isPlaying();

    void setProgress(int i, int duration);

    void setSeekRange(int start, int end);

    /**
     * The parameter order is top, bottom, right, left, so callers must pass margins in that order.
     */
    void setMargins(int top, int bottom, int right, int left);

    int getProgress();

    int getDuration();

    int getVolume();
}
