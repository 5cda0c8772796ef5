/*
 * Resolves the playground resource folder under the storage root, creates it if needed and
 * registers it as a cache directory before returning it.
 */
package torroria.playground

import com.vallenix.android.zebraenglish.storage.ResourceCacheManager
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper

import java.io.File

import unnamed.AppLog
import unnamed.DirUtils

internal object NormalResourceDirResolver : () -> File {
    override fun invoke(): File {
        val resourceDir = File(ResourceFileHelper.getRootDir(), "resources")
        DirUtils.ensureDir(resourceDir.absolutePath)

        // Only the registration step is guarded. A failure here is logged and the folder is still
        // returned, while an exception from ensureDir reaches the caller.
        runCatching {
            val absolutePath = resourceDir.absolutePath
            ResourceCacheManager.addCacheDir(absolutePath)
        }.onFailure {
            AppLog.tag("PlaygroudResDownload")
            AppLog.error(it)
        }

        return resourceDir
    }
}
