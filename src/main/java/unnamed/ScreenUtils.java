package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/** The display's size and the screen-on flag of an activity's window. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The display width in pixels; the argument is not used. */
    public static int getScreenWidth(String unused) {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(String unused) {
        return getScreenWidth(unused);
    }

    public static int getScreenHeight(String unused) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return DensityUtils.statusBarHeight;
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    /** Keeps the screen on while the activity's window is shown, or lets it turn off again. */
    public static void keepScreenOn(Activity activity, boolean on) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void setKeepScreenOn(Activity activity, boolean on) {
        keepScreenOn(activity, on);
    }
}
