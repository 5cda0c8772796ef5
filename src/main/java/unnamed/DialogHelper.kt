package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows and dismisses an activity's dialog fragments, one of each class (tagged with its name). */
object DialogHelper {
    /** A new dialog of [clazz] with [args] as its arguments, shown now; null once the activity's state is saved. */
    @JvmStatic
    fun show(activity: FragmentActivity, clazz: Class<out DialogFragment>, vararg args: Pair<String, Any?>): DialogFragment? {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return null
        val dialog = clazz.newInstance()
        dialog.arguments = bundleOf(*args)
        dialog.show(fragmentManager, clazz.name)
        return dialog
    }

    /** Dismisses the shown dialog of [clazz], if any. */
    @JvmStatic
    fun dismiss(activity: FragmentActivity, clazz: Class<out DialogFragment>) {
        val fragmentManager = activity.supportFragmentManager
        if (!fragmentManager.isStateSaved) fragmentManager.executePendingTransactions()
        (fragmentManager.findFragmentByTag(clazz.name) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
