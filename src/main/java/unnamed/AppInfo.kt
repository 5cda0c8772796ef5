/*
 * Gives this app's package name and its PackageInfo, both read from the app context.
 */
package unnamed

import android.content.pm.PackageInfo

/** This app's own package. */
object AppInfo {
    @JvmStatic
    fun getPackageName(): String = AppContext.get().packageName

    @JvmStatic
    fun getPackageInfo(): PackageInfo =
        AppContext.get().packageManager.getPackageInfo(getPackageName(), 0)
}
