/*
 * Sets the buffer width and height on a SurfaceControl builder through one static call.
 */
package unnamed;

import android.view.SurfaceControl;

public final class SurfaceBufferHelper {

    public static void setBufferSize(SurfaceControl.Builder builder, int width, int height) {
        builder.setBufferSize(width, height);
    }
}
