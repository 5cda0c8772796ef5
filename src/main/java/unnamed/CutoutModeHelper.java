package unnamed;

import android.view.WindowManager;

public final class CutoutModeHelper {
    /**
     * Changes the given params in place. A window sees the change only once they are applied to
     * it.
     */
    public static void applyShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        // 1: lay out into the display cutout area on the short edges only
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
