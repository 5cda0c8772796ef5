package unnamed

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shows, finds and dismisses a page's dialogs by their class (one of each class at a time). */
abstract class DialogDelegate {
    abstract fun isShowing(clazz: Class<out DialogFragment>): Boolean

    abstract fun show(clazz: Class<out DialogFragment>, args: Bundle?): DialogFragment?

    abstract fun dismiss(clazz: Class<out DialogFragment>)
}
