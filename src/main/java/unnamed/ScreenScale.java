/*
 * Fixes a scale factor once, at class load: 1.5 when the config reports a large screen, else 1.0;
 * later config changes do not affect it.
 */
package unnamed;

import com.zebra.android.lib.libCommon.LibCommonConfigManager;

public final class ScreenScale {

    public static final float scale;

    static {
        scale = LibCommonConfigManager.getConfig().isLargeScreen() ? 1.5f : 1.0f;
    }
}
