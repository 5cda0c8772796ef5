/*
 * Returns the minimum value allowed for the color space's first component.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceUtils {
    
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
