/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from an array pool, returning
 * true only when copying and closing both succeed. IOExceptions are logged and reported as false,
 * and the buffer goes back to the pool in every case.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamFileEncoder implements FileValidator {
    public final Object arrayPool;

    public StreamFileEncoder(Object arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean validate(@NonNull Object source, @NonNull File file, @NonNull Options options) {
        InputStream data = (InputStream) source;
        ArrayPool pool = (ArrayPool) this.arrayPool;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);

        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside try makes a failed flush on close count as a failure too.
            output.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The stream may already be closed; a second close is harmless.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return success;
    }
}
