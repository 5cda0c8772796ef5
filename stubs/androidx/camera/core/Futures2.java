// Part of the stand-in for CameraX (androidx.camera, not served by any registry here): futures that
// are already done, as a device that answers at once would give them.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

final class Futures2 {
    private Futures2() {
    }

    static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
