/*
 * Paint subclass with nothing added, so it acts as a default Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class DefaultPaint extends Paint {
}
