/*
 * Specializes ApiCallback to Bitmap results for subclasses to implement.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapLoader extends ApiCallback<Bitmap> {
}
