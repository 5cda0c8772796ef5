/*
 * Caches bitmaps as PNG files in the image subdirectory of the cache root. The cache directory
 * provider is initialized once when the class loads. Each file is named from the key's hash, and
 * saveBitmap writes to a temporary file first, then renames it to the final path.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageFileCache extends BaseTag {
    static {
        CacheDirProvider.init();
    }

    @Override
    public final String getType() {
        return "image";
    }

    @Override
    public final String fileNameFor(String key) {
        // The name is only the key's hashCode, so keys with the same hash share a file, and a
        // negative hash gives names like "-123.png".
        return "" + key.hashCode() + ".png";
    }

    public final void saveBitmap(Bitmap bitmap, String key) throws IOException {
        File dir = new File(CacheDirProvider.getRootDir(), getType());
        // Writing to a temporary file and then renaming keeps a half-written PNG from appearing
        // under the key's final name.
        File tempFile = File.createTempFile("" + key.hashCode(), "tmp", dir);
        FileSizeUtils.ensureParentDirs(tempFile);
        FileSizeUtils.createIfMissing(tempFile);
        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
        try {
            // Quality 100; PNG compression is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } finally {
            fileOutputStream.close();
        }
        try {
            File target = getFile(key);
            FileSizeUtils.ensureParentDirs(target);
            if (!tempFile.renameTo(target)) {
                throw new IOException("Could not rename " + tempFile + " to " + target);
            }
        } catch (Exception e) {
            Log2.error(this, e);
            tempFile.delete();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }
}
