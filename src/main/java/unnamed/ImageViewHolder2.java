/*
 * Image target that shows a given Drawable in its ImageView; null clears the image, and
 * non-Drawable values throw ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageViewHolder2 extends AnimatableImageTarget {
    @Override
    public final void setResource(@Nullable final Object o) {
        ((ImageView)this.view).setImageDrawable((Drawable)o);
    }

    public ImageViewHolder2(View view) {
        super(view);
    }
}
