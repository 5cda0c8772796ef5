// Stand-in for CameraX's androidx.camera.core.ExposureState (CameraX is not served by any registry
// here): the exposure compensation step in EV.
package androidx.camera.core;

import android.util.Rational;

public interface ExposureState {
    Rational getExposureCompensationStep();
}
