/*
 * Implements CameraX's CameraFilter by passing the camera info list straight to a static member of
 * CameraFilters and returning its result.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterAdapter implements CameraFilter {

    @Override
    public final List filter(List cameraInfos) {
        return CameraFilters.b(cameraInfos);
    }
}
