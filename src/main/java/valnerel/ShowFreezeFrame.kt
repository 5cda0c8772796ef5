package valnerel

import android.graphics.BitmapFactory
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the image at [path] (a captured or picked photo) in the photo preview, decoded off the main
 * thread and turned upright by its EXIF orientation. An unreadable file leaves the preview as it is.
 */
internal suspend fun WorkbookCaptureFragment.showFreezeFrame(path: String) {
    val bitmap = withContext(Dispatchers.IO) {
        runCatching { BitmapFactory.decodeFile(path)?.let { rotateBitmapByExif(it, path) } }.getOrNull()
    }
    if (view == null) return
    if (bitmap == null) {
        logger.error("showFreezeFrame decode fail path=$path")
        return
    }
    binding.photoPreview.setImageBitmap(bitmap)
    binding.photoPreview.visibility = View.VISIBLE
    viewModel.onRealFreezeFrameReady(true, bitmap.width, bitmap.height, binding.photoPreview.hasWindowFocus())
}
