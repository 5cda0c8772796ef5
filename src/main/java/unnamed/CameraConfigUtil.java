/*
 * Static helpers for a float offset formula and for building lists of camera surface combinations,
 * plus an empty a(Session) callback.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import io.sentry.Session;

import java.util.ArrayList;

public final class CameraConfigUtil implements io.sentry.p.b {
    /**
     * Returns (f - f2) / f3 + f4. For example, f=10, f2=4, f3=2, f4=1 gives 3 + 1 = 4. A zero f3
     * yields infinity or NaN under float rules.
     */
    public static float normalize(float f, float f2, float f3, float f4) {
        return ((f - f2) / f3) + f4;
    }

    /**
     * Adds the new config to surfaceCombination, appends surfaceCombination2 to the list and
     * returns a fresh empty combination for the caller's next step.
     */
    public static SurfaceCombination addConfig(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList list, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        list.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * Does nothing with the session.
     */
    @Override
    public void a(Session session) {
    }
}
