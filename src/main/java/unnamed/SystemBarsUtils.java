/*
 * Helpers for system bar appearance. setLightStatusBars passes 8 as both value and mask, so only
 * that appearance bit changes and the other flags keep their values.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsUtils {
    public static void init() {
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // 8 = APPEARANCE_LIGHT_STATUS_BARS
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
