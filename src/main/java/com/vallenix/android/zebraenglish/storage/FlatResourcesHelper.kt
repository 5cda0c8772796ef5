package com.vallenix.android.zebraenglish.storage

import java.io.File
import java.security.MessageDigest

/**
 * Where a resource downloaded from a url is kept: each url gets its own directory under the flat
 * root, named by the url's MD5, holding the file under the url's own file name. A zip resource is
 * kept unzipped, and its directory is the resource. Null or blank urls have no file.
 */
object FlatResourcesHelper {

    @JvmStatic
    fun getRootDir(): File = File(ResourceFileHelper.getRootDir(), "flat")

    /** The url's file name: its last path segment, without query or fragment. */
    @JvmStatic
    fun getFlatFileName(url: String): String =
        url.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')

    @JvmStatic
    fun getFileName(url: String): String = getFlatFileName(url)

    @JvmStatic
    fun getResourceDir(url: String?): File? =
        if (url.isNullOrBlank()) null else File(getRootDir(), md5(url))

    @JvmStatic
    fun getUnzipDir(url: String): File = File(getRootDir(), md5(url))

    /** The url's own directory under the given root instead of the flat root. */
    @JvmStatic
    fun getResourceDir(url: String, rootPath: String): File = File(rootPath, md5(url))

    /** The unzipped directory of a zip url, under the given root instead of the flat root. */
    @JvmStatic
    fun getZipResourceFile(url: String, rootPath: String): File = File(rootPath, md5(url))

    /** Where the url's resource is (or would be) kept, whether or not it was downloaded. */
    @JvmStatic
    fun getResourceFile(url: String?): File? {
        val dir = getResourceDir(url) ?: return null
        return if (url!!.substringBefore('?').endsWith("zip")) dir else File(dir, getFlatFileName(url))
    }

    @JvmStatic
    fun getFile(url: String?): File? = getResourceFile(url)

    @JvmStatic
    fun resolveFile(url: String): File? = getResourceFile(url)

    /** The url's resource only when it was downloaded, else null. */
    @JvmStatic
    fun getLocalFile(url: String?): File? = getResourceFile(url)?.takeIf { it.exists() }

    @JvmStatic
    fun getCachedFile(url: String?): File? = getLocalFile(url)

    @JvmStatic
    fun getLocalPath(url: String?): String? = getLocalFile(url)?.absolutePath

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
