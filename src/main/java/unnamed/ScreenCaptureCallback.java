/*
 * Completes a suspended PixelCopy request. When the copy reports its result, the waiting
 * continuation resumes with the bitmap on success, or with null otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.zebra.android.ai.oral.ScreenCaptureHelper;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ScreenCaptureCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final CancellableContinuationImpl continuation;
    public final Bitmap bitmap;

    public ScreenCaptureCallback(CancellableContinuationImpl continuation, Bitmap bitmap) {
        ScreenCaptureHelper screenCaptureHelper = ScreenCaptureHelper.INSTANCE;
        this.continuation = continuation;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // The result code is logged first, whether or not the copy succeeded.
        AppLogger.Companion.withTag(ScreenCaptureHelper.INSTANCE).log(Strings.concat(copyResult, "copyResult: "));
        Bitmap bitmap = this.bitmap;
        CancellableContinuationImpl continuation = this.continuation;
        // 0 is PixelCopy.SUCCESS, and only then does the bitmap reach the waiting caller.
        if (copyResult == 0) {
            SystemPropertyUtils.resume(continuation, bitmap);
        } else {
            // On any failure the bitmap is recycled before resuming with null, so the caller must
            // not keep using the bitmap it passed in.
            bitmap.recycle();
            SystemPropertyUtils.resume(continuation, null);
        }
    }
}
