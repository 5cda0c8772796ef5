package com.vallenix.android.zebraenglish.log

import java.io.File

/** Logs what a zip unpacked into this folder: how many files and bytes. */
fun File.recordDownloadProgress(files: List<File>) {
    SlsClog.log("download/zip/unpacked", "dir" to name, "files" to files.size, "size" to files.sumOf { it.length() })
}
