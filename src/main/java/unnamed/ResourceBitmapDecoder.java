package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Wraps a Bitmap decoder and returns its result as a BitmapDrawable resource tied to resources.
 * handles defers wholly to the wrapped decoder.
 */
public final class ResourceBitmapDecoder<DataType> implements ImageResourceDecoder<DataType, BitmapDrawable> {
    @NonNull
    public final ImageResourceDecoder<DataType, Bitmap> bitmapDecoder;
    @NonNull
    public final Resources resources;

    public ResourceBitmapDecoder(@NonNull Resources resources, @NonNull ImageResourceDecoder<DataType, Bitmap> imageResourceDecoder) {
        this.resources = resources;
        this.bitmapDecoder = imageResourceDecoder;
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(@NonNull DataType datatype, int i, int i2, @NonNull Options options) throws IOException {
        DecodedResource<Bitmap> decode = this.bitmapDecoder.decode(datatype, i, i2, options);
        // A null from the wrapped decoder means no result and is passed through rather than
        // wrapped.
        if (decode == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, decode);
    }

    @Override
    public final boolean handles(@NonNull DataType datatype, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(datatype, options);
    }
}
