package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** What a [CommonDialog] shows: its message and its buttons' texts. */
data class MyCommonDialogConfig(
    val content: String? = null,
    val positiveBtnText: String? = null,
    val negativeBtnText: String? = null,
) {
    fun toBundle(): Bundle? = bundleOf(
        "content" to content,
        "positive_text" to positiveBtnText,
        "negative_text" to negativeBtnText,
    )
}
