package com.zebra.biz.base.subject

import java.io.File
import java.security.MessageDigest

/** The remark voices downloaded so far: one file a url, under [dir]. */
class VoiceCommentCache(private val dir: File) {

    /** Where the voice of [url] is kept (it may not be there yet). */
    fun fileOf(url: String): File = File(dir, md5(url))

    /** The downloaded voice of [url], or null before it is downloaded. */
    fun getCachedFile(url: String): File? = fileOf(url).takeIf { it.isFile && it.length() > 0 }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
