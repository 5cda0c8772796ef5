/*
 * One object serves two separate callback interfaces, sharing the owner and long value given at
 * construction. Player completion forwards to MediaPlayerUseCase.onPlayerCompleted with the value
 * and player, and attachCompleter forwards the completer to a static member of
 * Camera2CameraControlImpl and returns its result.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.vallenix.zebra.live.engine.usecase.MediaPlayerUseCase;

public final class CompletionResolver implements CallbackToFutureAdapter.Resolver, YLPlayerInterface.OnCompletedListener {

    public final Object owner;
    public final long value;

    public CompletionResolver(Object owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override  // com.vallenix.engine.playerv2.YLPlayerInterface.OnCompletedListener
    public final void OnCompleted(YLPlayerInterface player) {
        // The owner is cast here, so an instance whose owner is not a MediaPlayerUseCase throws
        // ClassCastException if registered as a player listener.
        MediaPlayerUseCase.onPlayerCompleted((MediaPlayerUseCase) this.owner, this.value, player);
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Likewise this path requires the owner to be a Camera2CameraControlImpl.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.owner, this.value, completer);
    }
}
