// Stand-in for the vendor's native player engine SDK, com.vallenix.engine.playerv2.YLPlayerInterface
// (not in the sources, on no registry): the player's listener interfaces that the app implements.
package com.vallenix.engine.playerv2;

public interface YLPlayerInterface {
    interface OnPreparedListener {
        void onPrepared(YLPlayerInterface player);
    }

    interface OnCompletedListener {
        void OnCompleted(YLPlayerInterface player);
    }

    interface OnErrorListener {
        void OnError(YLPlayerInterface player, int type, int code);
    }

    interface OnSeekCompletedListener {
        void OnSeekCompleted(long seekId, long seekPosition);
    }

    interface OnFirstVideoFrameRenderedListener {
        void OnFirstVideoFrameRendered(YLPlayerInterface player);
    }

    interface OnFirstAudioFrameRenderedListener {
        void OnFirstAudioFrameRendered(YLPlayerInterface player);
    }

    interface OnVideoSizeChangedListener {
        void OnVideoSizeChanged(YLPlayerInterface player, int width, int height, int sarNum, int sarDen);
    }

    interface OnSegmentChangedListener {
        void OnTotalDurationChanged(YLPlayerInterface player, long totalDurationMs, int segmentCount);

        void OnCurrentSegmentChanged(YLPlayerInterface player, int segmentIndex);

        void OnSegmentCompleted(YLPlayerInterface player, int segmentIndex);
    }

    /** The index of the data source now playing. */
    int getCurrentIndex();
}
