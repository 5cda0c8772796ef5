/*
 * Reads the application's display metrics and converts density-independent values to pixels.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DisplayUtils {
    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.application.getResources().getDisplayMetrics();
    }

    @Deprecated
    public static int dipToPx(final float dp) {
        // The cast truncates instead of rounding: a density of 2.75 times 10 dp is 27.5, which is
        // returned as 27.
        return (int)(getDisplayMetrics().density * dp);
    }
}
