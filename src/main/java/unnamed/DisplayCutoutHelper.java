package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void disableDisplayCutout(WindowManager.LayoutParams layoutParams) {
        // 0 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT. The params are changed in place, so the
        // caller must apply them to the window.
        layoutParams.layoutInDisplayCutoutMode = 0;
    }
}
