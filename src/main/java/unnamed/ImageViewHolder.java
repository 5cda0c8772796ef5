package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends AnimatableImageTarget {

    /**
     * The resource must be a Bitmap or null; any other type throws ClassCastException.
     */
    @Override
    public final void setResource(@org.jetbrains.annotations.Nullable Object resource) {
        ((ImageView) view).setImageBitmap((Bitmap) resource);
    }

    public ImageViewHolder(@org.jetbrains.annotations.NotNull View view) {
        super(view);
    }
}
