package unnamed

import java.io.File

/** Unpacks a downloaded zip into its folder. */
interface ZipInstaller {
    fun unzipAndInstall(
        zipFile: File?,
        targetDir: File?,
        resultCallback: UnzipCallback?,
        zipSizeRecorder: ZipSizeRecorder,
        scene: String,
    ): Boolean

    fun getZipSize(zipFile: File?): Long
}
