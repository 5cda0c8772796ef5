/*
 * Declares bitmap output: saving with an optional name prefix, format and quality, saving to a
 * given path, stitching a list into one bitmap (which may yield null), and mapping a compress
 * format to a file extension.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图片保存接口
 */
public interface BitmapSaver {

    boolean saveBitmap(@NotNull Bitmap bitmap, @Nullable String fileNamePrefix, 
                      @Nullable Bitmap.CompressFormat compressFormat, int quality);

    boolean saveBitmapToPath(@NotNull Bitmap bitmap, @Nullable String filePath);

    @Nullable
    Bitmap stitchBitmaps(@NotNull ArrayList<Bitmap> bitmaps);

    @NotNull
    String getFileExtension(@NotNull Bitmap.CompressFormat compressFormat);
}
