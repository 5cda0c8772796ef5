/*
 * Converts dp to pixels and back with the system display density, rounding to the nearest int in
 * the int forms. Every dp, dpToPx and dp2px overload goes through roundToPx. The status bar height
 * is read once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Converts between dp and pixels on the device's display. */
public final class DensityUtils {
    /** The status bar's height in pixels; screens that measure it store it here. */
    public static int statusBarHeight = systemStatusBarHeight();

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * For example, 16 dp at density 2.625 gives 42.0 px.
     */
    public static float dp2pxFloat(float dp) {
        return dp * metrics().density;
    }

    public static int roundToPx(float dp) {
        // Halves round up, so 10 dp at density 1.75 is 17.5 and gives 18.
        return Math.round(dp2pxFloat(dp));
    }

    public static int dpToPx(float dp) {
        return roundToPx(dp);
    }

    public static int dp2px(float dp) {
        return roundToPx(dp);
    }

    public static int dp(float dp) {
        return roundToPx(dp);
    }

    public static int dpToPx(int dp) {
        return roundToPx(dp);
    }

    public static int dp2px(int dp) {
        return roundToPx(dp);
    }

    public static int dp(int dp) {
        return roundToPx(dp);
    }

    public static int px2dp(int px) {
        return px2dp((float) px);
    }

    public static float toPx(float dp) {
        return dp2pxFloat(dp);
    }

    /**
     * For example, 42 px at density 2.625 gives 16; a round trip through rounding can be off by
     * one.
     */
    public static int px2dp(float px) {
        return Math.round(px / metrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int systemStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform dimen by name; an id of 0 means it was not found, and the height
        // is then 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
