package unnamed

import androidx.fragment.app.FragmentActivity

/** The activity's fragment of [clazz] as DialogHelper shows it (tagged with the class name), or null. */
fun <T> findComponent(activity: FragmentActivity, clazz: Class<T>): T? {
    val fragment = activity.supportFragmentManager.findFragmentByTag(clazz.name)
    return if (clazz.isInstance(fragment)) clazz.cast(fragment) else null
}
