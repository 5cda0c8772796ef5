package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.zebra.service.share.ShareServiceApi
import java.io.File
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for a view's next layout, then captures it to a JPEG file (quality 50) for sharing and
 * resumes the continuation with the file's uri, or Uri.EMPTY when the file cannot be written.
 */
class LayoutCaptureListener(private val continuation: CancellableContinuation<Uri>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val bitmap = ViewBitmapUtil.captureView(v)
        val captureHelper = ShareServiceApi.getShareCaptureHelper()
        val format = Bitmap.CompressFormat.JPEG
        val filePath = captureHelper.createImagePath(format)
        if (captureHelper.saveBitmap(bitmap, filePath, format, 50)) {
            ContinuationUtils.resumeSafely(continuation, Uri.fromFile(File(filePath)))
        } else {
            ContinuationUtils.resumeSafely(continuation, Uri.EMPTY)
        }
    }
}
