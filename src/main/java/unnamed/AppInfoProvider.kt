package unnamed

/** The app's name and version, as Frog events carry them. */
object AppInfoProvider {
    @JvmStatic
    fun appInfo(): String {
        val context = AppContext.get()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "${context.packageName}/$version"
    }
}
