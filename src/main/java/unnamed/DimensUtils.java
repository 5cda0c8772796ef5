/*
 * Forwards every dp conversion to DensityUtils, with a float and an int overload under each of the
 * three names; whatever rounding each result gets comes from DensityUtils.
 */
package unnamed;

/** dp to pixels, as {@link DensityUtils} converts them. */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return DensityUtils.dp(dp);
    }

    public static int dpToPx(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp(int dp) {
        return DensityUtils.dp(dp);
    }

    /**
     * The only method here that keeps the fractional pixel, through dp2pxFloat.
     */
    public static float dpToPxFloat(float dp) {
        return DensityUtils.dp2pxFloat(dp);
    }
}
