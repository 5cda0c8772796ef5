/*
 * A static helper that sets a crop rectangle for a SurfaceControl on the given transaction. The
 * crop takes effect only when that transaction is applied.
 */
package unnamed;

import android.graphics.Rect;
import android.view.SurfaceControl;

public final class SurfaceCropHelper {
    public static void applyCrop(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl, Rect rect) {
        transaction.setCrop(surfaceControl, rect);
    }
}
