package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A decoded bitmap held as a BitmapDrawable resource of the given resources. */
public final class BitmapDrawableResource implements DecodedResource<BitmapDrawable> {
    public final Resources resources;
    public final DecodedResource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, DecodedResource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }
}
