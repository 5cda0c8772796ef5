/*
 * Suspends until a view in the activity is saved as a JPEG file, then returns the file's Uri, or
 * Uri.EMPTY if saving fails. If the view has not finished layout, capture is deferred to a layout
 * change listener that receives the same continuation.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zebra.service.share.ShareServiceApi
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun captureViewForShare(activity: FragmentActivity, viewId: Int): Any? = suspendCancellableCoroutine { continuation ->
    val viewIdentifier = if (viewId != 0) {
        viewId
    } else {
        android.R.id.content
    }
    // The !! throws if the decor view holds no view with this id.
    val view: View = activity.getWindow().getDecorView().findViewById<View>(viewIdentifier)!!

    if (view.isLaidOut && !view.isLayoutRequested) {
        val bitmap = ViewBitmapUtil.captureView(view)
        val shareService = ShareServiceApi
        val captureHelper = shareService.getShareCaptureHelper()
        val format = Bitmap.CompressFormat.JPEG
        val filePath = captureHelper.createImagePath(format)
        // The bitmap is written at JPEG quality 50 to a path created by the share capture helper.
        if (shareService.getShareCaptureHelper().saveBitmap(bitmap, filePath, format, 50)) {
            ContinuationUtils.resumeSafely(continuation, Uri.fromFile(File(filePath)))
        } else {
            ContinuationUtils.resumeSafely(continuation, Uri.EMPTY)
        }
    } else {
        view.addOnLayoutChangeListener(LayoutCaptureListener(continuation))
    }
}
