package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zebra.android.common.base.YtkActivity

/** Shows a dialog fragment on a page with its arguments. */
object DialogUtils {
    @JvmStatic
    fun showDialog(
        activity: YtkActivity,
        clazz: Class<out DialogFragment>,
        vararg args: Pair<String, Any?>,
    ): DialogFragment? = activity.contextDelegate.showDialog(clazz, bundleOf(*args))

    /** The same, typed as the dialog class shown, so its listeners can be set. */
    @JvmStatic
    fun <T : DialogFragment> show(
        activity: YtkActivity,
        clazz: Class<T>,
        vararg args: Pair<String, Any?>,
    ): T? = clazz.cast(activity.contextDelegate.showDialog(clazz, bundleOf(*args)))
}
