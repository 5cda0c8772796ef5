/*
 * Transcodes a bitmap resource into full-quality JPEG bytes, recycles the source, and wraps the
 * bytes in a new resource; the options argument is not read.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class BitmapToJpegTranscoder implements vj7<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public final bj7<byte[]> transcode(@NonNull bj7<Bitmap> resource, @NonNull i06 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycling comes after compress, so the bitmap is still intact while it is being encoded.
        resource.recycle();
        return new ld0(byteArrayOutputStream.toByteArray());
    }
}
