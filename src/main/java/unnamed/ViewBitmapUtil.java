/*
 * Renders a view into a bitmap of its current size, scales it with filtering, recycles the
 * full-size copy, and logs the result's byte count and dimensions. captureView and
 * captureViewAtFullScale both call captureScaledBitmap at scale 1 in RGB_565, which stores no
 * alpha.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public abstract class ViewBitmapUtil {
    public static Bitmap captureView(View view) {
        view.getContext();
        return captureScaledBitmap(view, 1.0f, Bitmap.Config.RGB_565);
    }
    public static Bitmap captureScaledBitmap(View view, float scaleFactor, Bitmap.Config config) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap fullBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        view.draw(new Canvas(fullBitmap));
        // Example: 1080x1920 at scaleFactor 0.5 gives 540x960. In RGB_565 that is 2 bytes per pixel,
        // 1,036,800 bytes.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(fullBitmap, Math.round(fullBitmap.getWidth() * scaleFactor), Math.round(fullBitmap.getHeight() * scaleFactor), true);
        // Frees the unscaled pixels once the scaled copy exists; the caller owns only the returned
        // bitmap.
        fullBitmap.recycle();
        String simpleName = ViewBitmapUtil.class.getSimpleName();
        AppLog.LogBuilder logger = AppLog.logger;
        StringBuilder logMessageBuilder = LogHelper.startMessage(logger, simpleName, "bitmap getByteCount: ");
        logMessageBuilder.append(scaledBitmap.getByteCount());
        logMessageBuilder.append("bitmapWidth ");
        logMessageBuilder.append(scaledBitmap.getWidth());
        logMessageBuilder.append("bitmapHeight ");
        logMessageBuilder.append(scaledBitmap.getHeight());
        logMessageBuilder.append("scaleFactor ");
        logMessageBuilder.append(scaleFactor);
        logger.log(logMessageBuilder.toString());
        return scaledBitmap;
    }
    public static Bitmap captureViewAtFullScale(View view) {
        return captureScaledBitmap(view, 1.0f, Bitmap.Config.RGB_565);
    }
}
