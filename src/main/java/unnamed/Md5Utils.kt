/*
 * Hashes a file's contents with MD5, reading it in 8 KB chunks.
 */
package unnamed

import java.io.File
import java.security.MessageDigest

object Md5Utils {
    /** The MD5 of a file's bytes, as lower-case hex. */
    @JvmStatic
    fun fileMd5(path: String): String {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each of the 16 digest bytes becomes two hex digits, which gives 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
