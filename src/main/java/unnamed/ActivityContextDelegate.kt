package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Shows and dismisses an activity's dialog fragments. Each dialog gets the activity's hash as
 * "broadcast_handler_hash", so the broadcasts of its buttons reach only the activity that showed it.
 */
class ActivityContextDelegate(val activity: FragmentActivity) : DialogDelegate() {

    fun showDialog(clazz: Class<out DialogFragment>, args: Bundle?): DialogFragment? {
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved || activity.isFinishing) {
            return null
        }
        val dialog = clazz.newInstance()
        val arguments = args ?: Bundle()
        arguments.putInt("broadcast_handler_hash", activity.hashCode())
        dialog.arguments = arguments
        dialog.show(fm, clazz.name)
        return dialog
    }

    fun isDialogShowing(clazz: Class<out DialogFragment>): Boolean =
        activity.supportFragmentManager.findFragmentByTag(clazz.name) != null

    fun dismissDialog(clazz: Class<out DialogFragment>) {
        (activity.supportFragmentManager.findFragmentByTag(clazz.name) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /** Broadcasts [action] locally, with [extras] when given, to the app's receivers. */
    fun postEvent(action: String, extras: Bundle?) {
        val intent = Intent(action)
        extras?.let { intent.putExtras(it) }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    override fun isShowing(clazz: Class<out DialogFragment>): Boolean = isDialogShowing(clazz)

    override fun show(clazz: Class<out DialogFragment>, args: Bundle?): DialogFragment? = showDialog(clazz, args)

    override fun dismiss(clazz: Class<out DialogFragment>) = dismissDialog(clazz)
}
