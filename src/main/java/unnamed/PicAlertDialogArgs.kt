/*
 * Packs what a PicAlertDialog shows (title, content, gravity, image data, cancel-button style, and
 * both buttons' texts and colours) into a Bundle, one entry per field, under the companion's keys.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle

/** What a PicAlertDialog shows, passed to it as its arguments. */
class PicAlertDialogArgs(
    val title: String?,
    val content: String?,
    val gravity: Int,
    val data: ImgData?,
    val style: NegtiveBtnStyle?,
    val positiveText: String?,
    val negativeText: String?,
    val positiveColor: Int,
    val negativeColor: Int,
) {
    /**
     * The style is stored as its enum name, and a null field becomes a null entry; bundleOf throws
     * IllegalArgumentException if data's type is not one a Bundle holds.
     */
    fun toBundle(): Bundle? = bundleOf(
        KEY_TITLE to title,
        KEY_CONTENT to content,
        KEY_GRAVITY to gravity,
        KEY_DATA to data,
        KEY_STYLE to style?.name,
        KEY_POSITIVE_TEXT to positiveText,
        KEY_NEGATIVE_TEXT to negativeText,
        KEY_POSITIVE_COLOR to positiveColor,
        KEY_NEGATIVE_COLOR to negativeColor,
    )

    /**
     * The key of each field in the Bundle; each text matches its property's name.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_GRAVITY = "gravity"
        const val KEY_DATA = "data"
        const val KEY_STYLE = "style"
        const val KEY_POSITIVE_TEXT = "positiveText"
        const val KEY_NEGATIVE_TEXT = "negativeText"
        const val KEY_POSITIVE_COLOR = "positiveColor"
        const val KEY_NEGATIVE_COLOR = "negativeColor"
    }
}
