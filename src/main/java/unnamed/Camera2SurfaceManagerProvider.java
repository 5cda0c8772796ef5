/*
 * CameraX surface manager provider that hands each newInstance call, with its context, object and
 * string set unchanged, to Camera2Config.b and returns the result.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object obj, Set<String> set) {
        return Camera2Config.b(context, obj, set);
    }
}
