// Stand-in for CameraX's androidx.camera.camera2.interop.ExperimentalCamera2Interop (CameraX is not
// served by any registry here): the opt-in marker of the Camera2 interop API.
package androidx.camera.camera2.interop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalCamera2Interop {
}
