/*
 * Returns component 1 of a Color, which is green for RGB colour spaces.
 */
package unnamed;

import android.graphics.Color;

public final class ColorComponentHelper {
    public static float getGreenComponent(Color color) {
        return color.getComponent(1);
    }
}
