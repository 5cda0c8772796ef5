package unnamed;

import android.util.DisplayMetrics;

/**
 * The screen of the running app: its display metrics, and dp values in whole pixels at its density
 * (through the tree's DensityUtils).
 */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }
}
