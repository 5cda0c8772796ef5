// Stand-in for the vendor's native player engine SDK, com.vallenix.engine.playerv2.YLPlayer (not in
// the sources, on no registry): the engine player. The engine is native and absent, so this plays
// its one data source through Android's MediaPlayer and reports to the engine's listeners:
// prepared, first video frame, video size, seek completed, completed, error.
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class YLPlayer implements YLPlayerInterface {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnPreparedListener preparedListener;
    private OnCompletedListener completedListener;
    private OnErrorListener errorListener;
    private OnSeekCompletedListener seekCompletedListener;
    private OnFirstVideoFrameRenderedListener firstVideoFrameRenderedListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private long startAtPositionMS;
    private long seekId;
    private long seekPosition;
    private boolean destroyed;

    public YLPlayer(Context context, YLPlayerOptions options) {
        this.context = context.getApplicationContext();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (startAtPositionMS > 0) mediaPlayer.seekTo((int) startAtPositionMS);
            if (preparedListener != null) preparedListener.onPrepared(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (completedListener != null) completedListener.OnCompleted(this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (errorListener != null) errorListener.OnError(this, what, extra);
            return true;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (seekCompletedListener != null) seekCompletedListener.OnSeekCompleted(seekId, seekPosition);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && firstVideoFrameRenderedListener != null) {
                firstVideoFrameRenderedListener.OnFirstVideoFrameRendered(this);
            }
            return false;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (videoSizeChangedListener != null) videoSizeChangedListener.OnVideoSizeChanged(this, width, height, 1, 1);
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) { preparedListener = listener; }

    public void setOnCompletedListener(OnCompletedListener listener) { completedListener = listener; }

    public void setOnErrorListener(OnErrorListener listener) { errorListener = listener; }

    public void setOnSeekCompletedListener(OnSeekCompletedListener listener) { seekCompletedListener = listener; }

    public void setOnFirstVideoFrameRenderedListener(OnFirstVideoFrameRenderedListener listener) { firstVideoFrameRenderedListener = listener; }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) { videoSizeChangedListener = listener; }

    /** Sets the source; a source that cannot be opened is reported to the error listener. */
    public void setDataSource(YLPlayerDataSource dataSource, boolean immediate) {
        startAtPositionMS = dataSource.startAtPositionMS;
        try {
            mediaPlayer.setDataSource(context, Uri.parse(dataSource.path));
        } catch (Exception e) {
            if (errorListener != null) errorListener.OnError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            if (errorListener != null) errorListener.OnError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void start() { mediaPlayer.start(); }

    public void pause() { if (mediaPlayer.isPlaying()) mediaPlayer.pause(); }

    /** Seeks to positionMs; the seek-completed listener hears the returned seek id. */
    public long seekTo(long positionMs) {
        seekId++;
        seekPosition = positionMs;
        mediaPlayer.seekTo((int) positionMs);
        return seekId;
    }

    public long getCurrentPosition() { return destroyed ? 0 : mediaPlayer.getCurrentPosition(); }

    public void destroy() {
        destroyed = true;
        mediaPlayer.release();
    }

    @Override
    public int getCurrentIndex() { return 0; }
}
