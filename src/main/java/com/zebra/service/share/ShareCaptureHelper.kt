package com.zebra.service.share

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import unnamed.AppContext

/** Saves screen captures to be shared, as image files in the app's cache ("share" dir). */
class ShareCaptureHelper {

    /** A new file path for a capture in the given format. */
    fun createImagePath(format: Bitmap.CompressFormat): String {
        val dir = File(AppContext.get().cacheDir, "share").also { it.mkdirs() }
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else if (format == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
        return File(dir, "capture_${System.currentTimeMillis()}.$ext").absolutePath
    }

    /** Writes bitmap to path; false when there is no bitmap or it could not be written. */
    fun saveBitmap(bitmap: Bitmap?, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean {
        if (bitmap == null) return false
        return runCatching { FileOutputStream(path).use { bitmap.compress(format, quality, it) } }.getOrDefault(false)
    }
}
