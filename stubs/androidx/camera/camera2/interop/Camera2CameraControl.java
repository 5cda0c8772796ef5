// Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraControl (CameraX is not served
// by any registry here). The app reaches it only through the future resolver that applies pending
// capture request options (an R8-named lambda of the real class, "g"); the stand-in camera has no
// options to apply, so the request completes at once.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    public Object updateConfig(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
        return "updateConfig";
    }
}
