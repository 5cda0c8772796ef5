/*
 * Mutable touch sample holding a point and a pressed flag, which start as null and false.
 */
package unnamed;

import android.graphics.PointF;

public final class TouchPoint {
    public PointF point;
    public boolean pressed;
}
