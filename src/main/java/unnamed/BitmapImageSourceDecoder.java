/*
 * Decodes an ImageDecoder.Source into a Bitmap on API 28 and later, and wraps the result in a v60
 * that shares this decoder's pool. The generic decode(Object, ...) casts its input and forwards to
 * the typed decode. handles accepts every input once o60.a has been called on it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = 28)
public final class BitmapImageSourceDecoder implements kj7 {
    public final u60 decoderPool = new u60();

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull uz5 options) throws IOException {
        o60.a(obj);
        return true;
    }

    public final v60 decode(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull uz5 options) throws IOException {
        // The requested width, height and options go to sq1, which ImageDecoder calls back as its
        // header listener.
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new sq1(i, i2, options));
        // Priority 2 is Log.VERBOSE, matching Log.v below; the message sets actual against
        // requested size, e.g. "Decoded [200x100] for [400x200]".
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder sb = new StringBuilder("Decoded [");
            sb.append(decodeBitmap.getWidth());
            sb.append("x");
            sb.append(decodeBitmap.getHeight());
            sb.append("] for [");
            sb.append(i);
            sb.append("x");
            sb.append(i2);
            sb.append("]");
            Log.v("BitmapImageDecoder", sb.toString());
        }
        return new v60(this.decoderPool, decodeBitmap);
    }

    @Override
    public final fj7 decode(@NonNull Object obj, int i, int i2, @NonNull uz5 options) throws IOException {
        return decode((ImageDecoder.Source) obj, i, i2, options);
    }
}
