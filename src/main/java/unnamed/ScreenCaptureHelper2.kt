/*
 * Suspends until a view of the activity is captured and saved as JPEG, then resumes with the
 * file's URI, or with Uri.EMPTY if saving fails.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zebra.service.share.ShareServiceApi

import java.io.File

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun  captureActivityScreen(activity: FragmentActivity, id: Int)  = suspendCancellableCoroutine<Uri> { continuation ->
    var id = id
    // An id of 0 selects the activity's content root.
    if (id == 0) {
        id = android.R.id.content
    }
    val view = activity.window.decorView.findViewById<View>(id)!!
    // Captures at once only when layout is complete with nothing pending; otherwise
    // LayoutCaptureListener is handed the continuation.
    if (view.isLaidOut && !view.isLayoutRequested) {
        val bitmap = ViewBitmapUtil.captureView(view)
        val path: String = ShareServiceApi.getShareCaptureHelper().createImagePath(Bitmap.CompressFormat.JPEG)
        // 50 is the JPEG quality passed to the save.
        if (ShareServiceApi.getShareCaptureHelper().saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 50)) {
            continuation.resume(Uri.fromFile(File(path)))
        } else {
            continuation.resume(Uri.EMPTY)
        }
    } else {
        view.addOnLayoutChangeListener(LayoutCaptureListener(continuation))
    }
}
