/*
 * Installs a downloaded zip through a sibling temp directory. It extracts the zip there, lifts the
 * contents of a lone top-level folder up one level, and checks the listed files against
 * check_md5_map.json. Only then does it swap the temp directory into the target path. verifyMd5
 * stops at the first unreadable manifest, missing file or mismatch and reports each of these
 * through reportCheckError. getZipSize turns any sizing error into -1.
 */
package unnamed

import com.vallenix.android.zebra.downloadcomponent.download.Md5CheckResult
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.log.recordDownloadProgress
import com.vallenix.android.zebraenglish.storage.ResourceCacheManager
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException

object ZipMd5Verifier : ZipInstaller {

    /**
     * Shared calculator used only by getZipSize.
     */
    @JvmField
    val sizeCalculator = ZipSizeCalculator()

    /**
     * The manifest maps file names, relative to dir, to expected MD5 strings. Files on disk that
     * the manifest does not list are never checked.
     */
    @JvmStatic
    fun verifyMd5(dir: File, scene: String): Md5CheckResult {
        // An empty manifest skips the loop and returns SUCCESS with zero files checked.
        var result = Md5CheckResult.SUCCESS
        val checkMd5Json = File(dir, "check_md5_map.json")
        if (checkMd5Json.exists()) {
            // zip file checksum json
            var zipMd5Map = mapOf<String, String>()
            try {
                val checkString = checkMd5Json.readText()
                zipMd5Map = JsonMapper.jsonToMap(checkString, object : TypeToken<Map<String, String>>() {})
            } catch (e: Exception) {
                // A read or parse error gives code 1 and skips every per-file check.
                result = Md5CheckResult.FAILURE
                val errMsg = "checkMd5 failed, md5.json fail: ${dir.name}"
                AppLogger.tag("download_zip")
                AppLogger.error(e, errMsg)
                reportCheckError(1, dir.name, errMsg, scene)
            }
            if (result == Md5CheckResult.SUCCESS) {
                AppLogger.tag("download_zip")
                AppLogger.info("zip: ${dir.name}, total file numbers: ${zipMd5Map.size}")
                // check file md5 for each one
                for (md5Entry in zipMd5Map) {
                    val fileName = md5Entry.key
                    val fileMd5 = md5Entry.value
                    // Entry "a/b.png" resolves to dir/a/b.png.
                    val file = File(dir, fileName)
                    if (file.exists()) {
                        val fileRealMd5 = Md5Utils.fileMd5(file.absolutePath)
                        // Exact, case-sensitive comparison with whatever Md5Utils.fileMd5 returns.
                        if (fileMd5 != fileRealMd5) {
                            result = Md5CheckResult.FAILURE
                            val errMsg =
                                "checkMd5 failed!, not match: $fileName, zip md5:$fileMd5, local md5:$fileRealMd5"
                            AppLogger.tag("download_zip")
                            AppLogger.debug(errMsg)
                            reportCheckError(3, dir.name, errMsg, scene)
                            // Breaking here means at most one error is reported per call: code 3
                            // for a mismatch, code 2 for a missing file.
                            break
                        }
                    } else {
                        result = Md5CheckResult.FAILURE
                        val errMsg = "checkMd5 failed, $fileName not exists"
                        AppLogger.tag("download_zip")
                        AppLogger.debug(errMsg)
                        reportCheckError(2, dir.name, errMsg, scene)
                        break
                    }
                }
                if (result == Md5CheckResult.SUCCESS) {
                    AppLogger.tag("download_zip")
                    AppLogger.info("checkMd5 done, all file passed!")
                }
            }
        } else {
            // unzipAndInstall rejects only FAILURE, so a zip without a manifest installs
            // unchecked.
            result = Md5CheckResult.IGNORE
            AppLogger.tag("download_zip")
            AppLogger.info("checkMd5: ${dir.name}, check_md5_map.json not found")
        }
        return result
    }

    /**
     * Sends the "download/zip/check" event with the code as a string. Codes used here are 1 for an
     * unreadable manifest, 2 for a missing file and 3 for a mismatch.
     */
    @JvmStatic
    fun reportCheckError(errorCode: Int, name: String, errorMsg: String, scene: String) {
        SlsClog.log(
            "download/zip/check",
            "errorCode" to "$errorCode",
            "name" to name,
            "errorMsg" to errorMsg,
            "scene" to scene
        )
    }

    // When the zip unpacked into a single directory, move its children up one level
    @JvmStatic
    fun removeSingleDirUnderZip(dir: File?) {
        // A null dir, or one that cannot be listed, throws NullPointerException. When called from
        // unzipAndInstall, the catch block treats this as a failed install.
        val directChildDirs = dir!!.listFiles(ZipDirFilter())!!
        // Only exactly one filtered entry triggers flattening; zero or several leave the tree as
        // it is.
        if (directChildDirs.isEmpty() || directChildDirs.size > 1) {
            return
        }

        val theS解压ZipFileDirectChildDir = directChildDirs[0]
        if (!theS解压ZipFileDirectChildDir.isDirectory) {
            return
        }

        "unzip should removeSingleDirUnderZip".log()

        var countForRenameFail = 0
        // Each child is renamed into dir, its grandparent. A failed rename leaves that child in
        // place and is only counted.
        theS解压ZipFileDirectChildDir.listFiles().forEach { child ->
            val moveSuccess =
                child.renameTo(File(child.parentFile.parentFile, child.name))
            if (!moveSuccess) {
                countForRenameFail++
            }
        }

        // File.delete removes only empty directories, so after any failed rename the folder and
        // its leftovers stay.
        val delResult = theS解压ZipFileDirectChildDir.delete()

        "countForRenameFail is $countForRenameFail , delResult for $theS解压ZipFileDirectChildDir is $delResult".log()
    }

    /**
     * Returns true only when verification did not fail and the final rename succeeded, and
     * onResult receives the same value. onFinish is called only on the checksum-failure path.
     */
    override fun unzipAndInstall(
        zipFile: File?,
        targetDir: File?,
        resultCallback: UnzipCallback?,
        zipSizeRecorder: ZipSizeRecorder,
        scene: String
    ): Boolean {
        // A null argument reports false without touching the disk or deleting the zip.
        zipFile ?: run {
            resultCallback?.onResult(false)
            return false
        }
        targetDir ?: run {
            resultCallback?.onResult(false)
            return false
        }
        // For target /data/res/course the temp dir is /data/res/course-tmp. Sharing the parent
        // keeps the final renameTo inside one directory.
        val tmpDir = File(targetDir.parent, "${targetDir.name}-tmp")
        var result = false
        try {
            tmpDir.delExist()
            val files = ZipExtractor.extract(zipFile, tmpDir, false)
            tmpDir.recordDownloadProgress(files)

            // Must run before verifyMd5, which looks for the manifest directly in tmpDir. A zip
            // that wraps everything in one folder would otherwise give IGNORE.
            removeSingleDirUnderZip(tmpDir)

            // On failure the existing target is deleted along with the temp dir, so previously
            // installed content is lost too.
            if (verifyMd5(tmpDir, scene) == Md5CheckResult.FAILURE) {
                resultCallback?.onResult(false)
                resultCallback?.onFinish()
                tmpDir.deleteSafely()
                targetDir.deleteSafely()
            } else {
                "before rename : targetDir $targetDir targetDir.exist() ${targetDir.exists()}".log()
                // File.renameTo does not merge into an existing directory, so the old target is
                // removed first.
                if (targetDir.exists()) {
                    val delResultForTargetDir = targetDir.deleteRecursively()
                    "result for targetDir.deleteRecursively $delResultForTargetDir".log()
                }
                // If this rename fails, the old target is already gone and tmpDir stays on disk.
                result = tmpDir.renameTo(targetDir)
                // Runs whether or not the rename succeeded.
                ResourceCacheManager.onResourceUpdated(targetDir.absolutePath)

                zipSizeRecorder.record(zipFile, tmpDir)

                "rename : ${Triple(tmpDir, targetDir, result)}".log()
                resultCallback?.onResult(result)
            }
        } catch (e: Exception) {
            // The two exception kinds differ only in log text; both paths clean up, report false
            // and return false.
            if (e is IOException) {
                AppLogger.tag("debug_ang_download")
                AppLogger.info("IOException occurs")
            } else {
                AppLogger.tag("debug_ang_download")
                AppLogger.info("Exception occurs")
            }
            AppLogger.tag("debug_ang_download")
            AppLogger.exception(e)

            tmpDir.deleteSafely()
            targetDir.deleteSafely()
            resultCallback?.onResult(false)
            return false
        } finally {
            // Runs on every path through the try, including the return inside catch, so the zip is
            // always removed once extraction is attempted.
            zipFile.delete()
        }

        return result
    }

    /**
     * Any Throwable from the calculator becomes -1, so callers must read negative values as an
     * unknown size.
     */
    override fun getZipSize(zipFile: File?): Long {
        return try {
            sizeCalculator.calculate(zipFile)
        } catch (e: Throwable) {
            AppLogger.w(e)
            -1L
        }
    }
}
