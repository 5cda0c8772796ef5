package com.zebra.service.media

import java.io.File
import unnamed.AppContext

/**
 * Where recordings are kept ("audio" under the app's files dir) and how they are named: by kind,
 * item id and index ("2_15_0.aac"), or by recording session and segment. A recording's key is its
 * file name or path; its url is the path of the recorded file, and there is none before it exists.
 */
class AudioFileHelper {

    fun getRootDir(): File = File(AppContext.get().filesDir, "audio").also { it.mkdirs() }

    fun getFile(name: String): File = File(getRootDir(), name)

    @JvmOverloads
    fun getAudioPath(type: Int, id: Long, index: Int, ext: String = "aac"): String =
        getFile("${type}_${id}_$index.$ext").absolutePath

    /** A fresh file for a new recording (an older one at that place is removed). */
    fun newAudioFile(type: Int, id: Long, index: Int, ext: String): File =
        File(getAudioPath(type, id, index, ext)).also { it.delete() }

    /** One segment of a recording session (each resume records a new segment). */
    fun getAudioFilePath(sessionId: Int, segment: Int): String =
        getFile("session_${sessionId}_$segment.aac").absolutePath

    /** The path a recording's key stands for (a relative key lies in the root dir); null for no key. */
    fun getAudioFilePath(key: String?): String? {
        if (key.isNullOrEmpty()) return null
        return (if (File(key).isAbsolute) File(key) else getFile(key)).absolutePath
    }

    fun audioFilePath(sessionId: Int, segment: Int): String = getAudioFilePath(sessionId, segment)

    fun getAudioFile(key: String?): File? {
        if (key.isNullOrEmpty()) return null
        val file = if (File(key).isAbsolute) File(key) else getFile(key)
        return file.takeIf { it.exists() }
    }

    fun getAudioUrl(key: String?): String? = getAudioFile(key)?.absolutePath
}
