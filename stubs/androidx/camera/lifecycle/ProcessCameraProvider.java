// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served by
// any registry here): one provider per process; bindToLifecycle binds a group of use cases to the
// stand-in back camera (androidx.camera.core.StandInCamera) and unbindAll releases them.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * getInstance returns an already completed future, and bindToLifecycle ignores the lifecycle owner
 * and camera selector that CameraX binds by, returning a new camera on each call.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        StandInCamera camera = new StandInCamera();
        for (UseCase useCase : group.getUseCases()) {
            if (useCase instanceof ImageCapture && group.getViewPort() != null) {
                ((ImageCapture) useCase).setAspectRatio(group.getViewPort().getAspectRatio());
            }
            useCase.onBind(camera);
            bound.add(useCase);
        }
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onBind(null);
        }
        bound.clear();
    }
}
