/*
 * Static wrappers that mark a SurfaceControl builder as non-opaque and set system-window insets on
 * a WindowInsets builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public final class SurfaceWindowHelper {
    public static void disableOpaque(SurfaceControl.Builder builder) {
        builder.setOpaque(false);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
