/*
 * Thin helpers: one reads component index 2 of a Color (blue in RGB spaces), the other writes a
 * Configuration's colorMode.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

public final class ColorUtils2 {
    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
