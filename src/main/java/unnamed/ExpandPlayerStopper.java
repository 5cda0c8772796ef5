/*
 * Stops playback by calling stop on the shared BZExpandPlayerImpl instance.
 */
package unnamed;

import com.zebra.android.biz.expand.BZExpandPlayerImpl;

public final class ExpandPlayerStopper implements PlaybackStopper {
    @Override
    public final void stopPlayback() {
        BZExpandPlayerImpl.Companion.getInstance().stop();
    }
}
