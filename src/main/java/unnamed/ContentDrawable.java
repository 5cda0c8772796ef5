/*
 * Drawing contract for layer content: render onto a canvas under a matrix, and report bounds into
 * a rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ContentDrawable extends LayerContent {
    void draw(Canvas canvas, Matrix matrix, int i);

    void computeBounds(RectF rectF, Matrix matrix);
}
