/*
 * LiveData observer that applies a speed chosen before the player was ready. When the state
 * becomes READY and the pending speed is among the allowed options, the speed is sent to the
 * player and the pending value is reset to -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.speed.SpeedFeature;
import com.zebra.video.player.videoview.VideoViewDelegate;

public final class SpeedStateObserver implements Observer {
    public final SpeedFeature feature;

    public SpeedStateObserver(SpeedFeature speedFeature) {
        this.feature = speedFeature;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        State state = (State) obj;
        SpeedFeature speedFeature = this.feature;
        Intrinsics.checkNotNullParameter(speedFeature, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        // Any other state, missing options, or a pending speed not among them leaves the pending
        // value untouched.
        if (state == State.READY) {
            int[] speedOptions = speedFeature.speedOptions;
            if (speedOptions != null && kotlin.collections.ArraysKt.contains(speedOptions, speedFeature.pendingSpeed)) {
                VideoViewDelegate videoViewDelegate = speedFeature.videoDelegate;
                if (videoViewDelegate != null) {
                    // The pending speed is divided by 100, so 150 becomes a play rate of 1.5.
                    videoViewDelegate.getPlayerController().setPlayRate(speedFeature.pendingSpeed / 100.0f);
                    speedFeature.pendingSpeed = -1;
                    return;
                }
                // Reached with a valid pending speed but no video delegate, which throws as an
                // uninitialized property.
                Intrinsics.throwUninitializedProperty("videoDelegate");
                throw null;
            }
        }
    }
}
