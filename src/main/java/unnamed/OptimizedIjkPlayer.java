/*
 * IjkPlayer variant whose setOptions shortens stream analysis, limits probesize to 3072, enables
 * flush_packets and turns packet buffering off.
 */
package unnamed;

import android.content.Context;

import com.dueeeke.videoplayer.ijk.IjkPlayer;

/**
 * 调整了探测与缓冲参数的 IjkPlayer
 */
public final class OptimizedIjkPlayer extends IjkPlayer {
    @Override
    public final void setOptions() {
        this.mMediaPlayer.setOption(1, "analyzemaxduration", 50L);
        this.mMediaPlayer.setOption(1, "analyzeduration", 1L);
        this.mMediaPlayer.setOption(1, "probesize", 3072L);
        this.mMediaPlayer.setOption(1, "flush_packets", 1L);
        this.mMediaPlayer.setOption(4, "packet-buffering", 0L);
    }

    public OptimizedIjkPlayer(Context context) {
        super(context);
    }
}
