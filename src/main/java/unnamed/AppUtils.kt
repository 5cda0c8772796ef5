/*
 * Stateless helpers for view sizing, FileProvider URIs, scaling JSON numbers, and building file
 * names from a URL's MD5 hash.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.JsonReader
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.xingin.xhssharesdk.core.XhsShareSdk
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtils : ShareFileProvider, ScaledValueParser {

    @JvmStatic
    fun getLayoutColor(layout: FrameLayout, colorId: Int): Int =
        ContextCompat.getColor(layout.context, colorId)

    /**
     * Multiplies by screen density and truncates, e.g. 10 dp at density 2.75 gives 27.5, stored as
     * 27.
     */
    @JvmStatic
    fun dpToPx(layout: FrameLayout, dp: Int): Int =
        (dp * layout.resources.displayMetrics.density).toInt()

    /**
     * Any Throwable from FileProvider, such as a file outside the configured paths, is caught, and
     * the caller gets null instead of an exception.
     */
    override fun getUriForFile(context: Context, authority: String, file: File): Uri? =
        try {
            FileProvider.getUriForFile(context, authority, file)
        } catch (t: Throwable) {
            XhsShareSdk.c("XhsShare_AndroidXFileProvider", "getUriForFile error.", t)
            null
        }

    @JvmStatic
    fun hashWithExtension(url: String): String {
        // The text after the last dot is kept only if that dot comes after the last slash and at
        // most four characters follow it. For example, a/b.png gives png, a/b.jpeg gives jpeg and
        // a/b.jpeg2 gives none.
        val dotIndex = url.lastIndexOf('.')
        val extension = if (dotIndex != -1 && dotIndex > url.lastIndexOf('/') &&
            dotIndex + 6 > url.length
        ) url.substring(dotIndex + 1, url.length) else ""
        val hashName: String = try {
            val digest = MessageDigest.getInstance("MD5")
            StringBuffer().apply {
                for (b in digest.digest(url.toByteArray())) {
                    append("%02x".format(b))
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(e)
        }.toString()
        return if (!TextUtils.isEmpty(extension)) "$hashName.$extension" else hashName
    }

    /**
     * Scales first, then rounds to the nearest whole number, e.g. 10.4 at scale 1.5 gives 15.6,
     * which becomes 16.
     */
    override fun parseScaledValue(reader: JsonReader, scale: Float): Any =
        Math.round(JsonValueReader.readNumber(reader) * scale)

    @JvmStatic
    fun updateLayoutParams(view: ViewGroup, block: ViewGroup.LayoutParams.() -> Unit) {
        // The parameters are changed in place, then reassigned so the view requests a new layout.
        // A view with no parameters is left untouched.
        if (view.layoutParams != null) {
            view.layoutParams.apply(block)
            view.layoutParams = view.layoutParams
        }
    }

    @JvmField
    val MODULE_NAMES = arrayOf("newMusicPlayer")
}
