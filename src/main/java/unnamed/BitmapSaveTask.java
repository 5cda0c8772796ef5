/*
 * Writes one bitmap as a PNG file under the resource directory, at folder/page.png, replacing any
 * file already there. run builds the path from the folder number and page index given to the
 * constructor. It then deletes the old file, makes sure the parent directory exists, and
 * compresses the bitmap into a new file stream.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.calculation.SpeedCalculationAnswerActivity;
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask implements Runnable {
    public final Bitmap bitmap;
    public final Integer folderName;
    public final int pageIndex;

    public BitmapSaveTask(Integer num, int i, Bitmap bitmap) {
        this.folderName = num;
        this.pageIndex = i;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int i = SpeedCalculationAnswerActivity.classInitMarker;
        File fileE = ResourceFileHelper.getResourceDir();
        Integer num = this.folderName;
        int i2 = this.pageIndex;
        // A null folderName gives a folder named null. For example, folder 3 and page 0 give
        // resourceDir/3/0.png.
        File file = new File(fileE, "/" + num + '/' + i2 + ".png");
        FileSizeUtils.deleteFile(file);
        // Nothing is written if the parent directory cannot be created.
        if (FileSizeUtils.ensureDir(file.getParentFile())) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                Bitmap bitmap = this.bitmap;
                // With a null bitmap the stream is still opened and closed, so an empty file is
                // left behind.
                if (bitmap != null) {
                    // PNG is lossless, so Bitmap.compress ignores the quality value 80.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
