/*
 * Adapts a Bitmap decoder into a BitmapDrawable decoder: both decoding and the handles check go to
 * the wrapped decoder, and a successful Bitmap resource is wrapped in a BitmapDrawableResource
 * bound to the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = resources;
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull EncodeOptions options) throws IOException {
        DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        // A null from the inner decoder is passed through as null rather than being wrapped.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public final boolean handles(@NonNull DataType source, @NonNull EncodeOptions options) throws IOException {
        // No check of its own is added, so this decoder accepts exactly the sources the bitmap
        // decoder accepts.
        return bitmapDecoder.handles(source, options);
    }
}
