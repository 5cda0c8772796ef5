package unnamed

import android.content.Context

/**
 * Names the route classes that arouter-compiler generated, in ARouter's own route cache, so ARouter
 * loads them at init instead of scanning the installed dex files for them (a JVM run under
 * Robolectric has none). Only classes that are present are named.
 */
object RouteTable {

    private const val PACKAGE = "com.alibaba.android.arouter.routes.ARouter"

    /** The modules whose routes are compiled in: arouter-api's own and this app's (AROUTER_MODULE_NAME). */
    private val MODULES = listOf("arouterapi", "app")

    @JvmStatic
    fun register(context: Context) {
        val classes = HashSet<String>()
        for (module in MODULES) {
            for (kind in listOf("Root", "Interceptors", "Providers")) {
                val name = "$PACKAGE\$\$$kind\$\$$module"
                if (runCatching { Class.forName(name, false, context.classLoader) }.isSuccess) {
                    classes.add(name)
                }
            }
        }
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", classes)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }
}
