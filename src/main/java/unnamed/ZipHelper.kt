package unnamed

import java.io.File

/** Unpacks a downloaded zip through an installer. */
class ZipHelper {
    companion object {
        /** Unpacks [zipFile] into [targetDir] with [zipUtil]; whether the folder is in place. */
        @JvmOverloads
        fun unzip(
            zipUtil: ZipInstaller,
            zipFile: File?,
            targetDir: File?,
            callback: UnzipCallback?,
            scene: String,
            zipSizeRecorder: ZipSizeRecorder = ZipSizeRecorder(),
        ): Boolean = zipUtil.unzipAndInstall(zipFile, targetDir, callback, zipSizeRecorder, scene)
    }
}
