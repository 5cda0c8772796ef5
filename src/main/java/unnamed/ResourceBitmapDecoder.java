/*
 * Wraps a decoder that produces Bitmaps so that callers get a BitmapDrawable resource built with
 * the stored Resources. decode passes the source, size and options through unchanged and wraps the
 * result. handles leaves the decision entirely to the inner decoder, so both always agree on which
 * sources are supported.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ResourceBitmapDecoder<DataType> implements ImageResourceDecoder<DataType, BitmapDrawable> {
    @NonNull
    public final ImageResourceDecoder<DataType, Bitmap> bitmapDecoder;
    @NonNull
    public final Resources resources;

    public ResourceBitmapDecoder(@NonNull Resources resources, @NonNull ImageResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = resources;
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        DecodedResource<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height, options);
        // A null inner result is returned as null, so no drawable is ever made around a missing
        // bitmap.
        if (bitmapResource == null) {
            return null;
        }
        // The bitmap resource itself is wrapped rather than copied, and the resources set in the
        // constructor supply the Resources for every drawable.
        return new BitmapDrawableResource(this.resources, bitmapResource);
    }

    @Override
    public final boolean handles(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(source, options);
    }
}
