/*
 * Declares two checks: one is called on the main thread with a coil Size, and the other on a
 * worker thread.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;

public interface ImageSizeResolver {
    @MainThread
    boolean canResolveSize(@NotNull coil.size.Size size);

    @WorkerThread
    boolean isWorkerReady();
}
