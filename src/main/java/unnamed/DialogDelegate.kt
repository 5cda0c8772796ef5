package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shows, finds and dismisses a page's dialogs by their class (one of each class at a time). */
interface DialogDelegate {
    fun isShowing(clazz: Class<out DialogFragment>): Boolean

    fun show(clazz: Class<out DialogFragment>, args: Bundle?): DialogFragment?

    fun dismiss(clazz: Class<out DialogFragment>)
}
