package unnamed

import android.util.Log
import java.io.File

/** Removes this file or folder with all it holds, if it is there. */
fun File.delExist() {
    if (exists()) deleteRecursively()
}

/** Removes this file or folder with all it holds; a failure is logged, not thrown. */
fun File.deleteSafely() {
    try {
        deleteRecursively()
    } catch (e: Exception) {
        Log.w("download_zip", "could not delete $this", e)
    }
}

/** Logs this line under the zip download tag. */
fun String.log() {
    Log.i("download_zip", this)
}
