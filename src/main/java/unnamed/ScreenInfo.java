package unnamed;

import android.util.DisplayMetrics;

/**
 * The screen of the running app: its display metrics, and dp values in whole pixels at its density.
 */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.get().getResources().getDisplayMetrics();
    }

    /** Rounds to the nearest pixel, so 0.5 dp at density 2 is 1 px. */
    public static int dpToPx(float dp) {
        return Math.round(dp * getDisplayMetrics().density);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }
}
