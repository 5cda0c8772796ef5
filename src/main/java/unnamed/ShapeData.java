/*
 * Holds a path shape as a start point, a closed flag and a list of cubic curves. The full
 * constructor copies the given curve list into a new ArrayList, while the empty one leaves
 * initialPoint null and closed false.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List<com.airbnb.lottie.model.CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        return ToStringSuffix.appendAndEnd('}', this.closed, sb);
    }
}
