package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** What a [ConfirmDialogFragment] shows: its title and message, under the argument keys it reads. */
data class CommonDialogArgs(val title: String?, val message: String?) {
    fun toBundle(): Bundle = bundleOf("title" to title, "message" to message)
}
