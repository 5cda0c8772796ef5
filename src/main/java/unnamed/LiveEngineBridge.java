/*
 * Adapts the LiveEngineActions contract to static live-engine calls through one shared instance.
 * Engine calls that return a status code become booleans that are true only for 0. Registration
 * and hand-action calls pass the engine's int result through unchanged. Network readings are
 * copied into NetworkCondition objects.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.engine.beauty.BeautyManager;
import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.sdk.api.ActionStatusCallback;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.HandActionCallback;
import com.vallenix.engine.sdk.api.LivePlayEngine;
import com.vallenix.engine.sdk.api.MediaNetworkCondition;
import com.vallenix.zebra.live.engine.LiveEngine;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LiveEngineBridge implements LiveEngineActions {
    @NotNull
    public static final LiveEngineBridge instance = new LiveEngineBridge();

    @Override
    public final int unregisterActionCallback(long j) {
        return LiveEngine.unregisterRemoteActionCallback(j);
    }

    @Override
    public final boolean setCameraRotation(int i) {
        // A status of 0 means success and any other code yields false; the center-stage methods
        // below follow the same rule.
        return LivePlayEngine.setCameraRotation(i) == 0;
    }

    @Override
    public final boolean enableBeauty(boolean z) {
        // BeautyManager returns nothing here, so this method always reports success.
        BeautyManager.getInstance().enableBeauty(z);
        return true;
    }

    @Override
    public final int startHandActionCheck(@NotNull HandActionCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return LivePlayEngine.startHandActionCheck(callback);
    }

    @Override
    public final boolean enableCenterStage(boolean z) {
        return LivePlayEngine.setCenterStageEnabled(z) == 0;
    }

    @Override
    public final boolean updateCenterStageConfig(@NotNull CenterStageFilter.CenterStageConfig centerStageConfig) {
        return LivePlayEngine.updateCenterStageConfig(centerStageConfig) == 0;
    }

    @Override
    public final int stopHandActionCheck() {
        return LivePlayEngine.stopHandActionCheck();
    }

    @Override
    @Nullable
    public final NetworkCondition getMediaNetworkCondition() {
        MediaNetworkCondition mediaNetworkCondition = LivePlayEngine.getMediaNetworkCondition();
        // Copies the connection flag, loss rate and round-trip time; a null reading from the
        // engine becomes null.
        return mediaNetworkCondition != null ? new NetworkCondition(mediaNetworkCondition.isConnected, mediaNetworkCondition.lossRate, mediaNetworkCondition.rtt) : null;
    }

    @Override
    @Nullable
    public final NetworkCondition getSenderNetworkCondition() {
        MediaNetworkCondition senderMediaNetworkCondition = LivePlayEngine.getSenderMediaNetworkCondition();
        // Same copy as getMediaNetworkCondition, but taken from the sender-side reading.
        return senderMediaNetworkCondition != null ? new NetworkCondition(senderMediaNetworkCondition.isConnected, senderMediaNetworkCondition.lossRate, senderMediaNetworkCondition.rtt) : null;
    }

    @Override
    public final void registerFaceDetectCallback(@Nullable FaceDetectCallback faceDetectCallback) {
        // A null callback is passed straight to the engine.
        LivePlayEngine.registerFaceDetectCallback(faceDetectCallback);
    }

    @Override
    public final int registerActionCallback(long j, @NotNull ActionStatusCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The id j goes to the engine with the callback, and unregisterActionCallback takes the
        // same id.
        return LiveEngine.registerRemoteActionCallback(j, callback);
    }
}
