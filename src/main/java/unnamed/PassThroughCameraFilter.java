/*
 * A CameraX CameraFilter that hands the given list to CameraFilters.a and returns that result.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class PassThroughCameraFilter implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.a(list);
    }
}
