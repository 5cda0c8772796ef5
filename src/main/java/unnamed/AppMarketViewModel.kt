/*
 * Holds a table of app-store package names keyed by short channel labels, plus static helpers that
 * send the user to this app's listing in a chosen store. A caller picks a ResolveInfo with
 * getMatchResolveInfo from a list of resolved activities and passes it to goAppStore. goAppStore
 * launches that store's activity with a details URI built from the running app's package name, and
 * a failure shows a toast instead of throwing.
 */
package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.android.ui.ZToast

class AppMarketViewModel : ViewModel(), IViewModel {

    /**
     * Keys are channel labels; values are store package names meant to be compared with
     * ResolveInfo activity packages.
     */
    val marketPackages = mapOf(
        Pair("huawei", "com.huawei.appmarket"),
        Pair("xiao_mi", "com.xiaomi.market"),
        Pair("oppo", "com.oppo.market"),
        Pair("vivo", "com.bbk.appstore"),
        "tencent" to "com.tencent.android.qqdownloader",
        "baidu" to "com.baidu.appsearch",
        "wandoujia" to "com.wandoujia.phoenix2",
        "lenovo" to "com.lenovo.leos.appstore",
        "meizu" to "com.meizu.mstore",
    )

    companion object {
        @JvmStatic
        fun logger(): ZLog.Logger {
            val config = LoggerConfig.current
            return createLogger(config, "PraiseGuide", "PraiseGuideViewModel", config)
        }

        @JvmStatic
        fun getMatchResolveInfo(
            packageName: String,
            resolveInfos: List<ResolveInfo>
        ): ResolveInfo? {
            // Linear scan that logs each candidate and returns the first entry whose activity
            // belongs to packageName, or null when the list is empty or nothing matches.
            resolveInfos.forEach { resolveInfo ->
                logger().log("getMatchResolveInfo, packageName:${packageName} ${resolveInfo.activityInfo.packageName}")
                if (resolveInfo.activityInfo.packageName == packageName) return resolveInfo
            }
            return null
        }

        @JvmStatic
        fun goAppStore(resolveInfo: ResolveInfo) {
            // runCatching turns a missing activity, or any other launch exception, into the toast
            // and log below rather than a crash.
            val result = runCatching {
                val context = appContext()
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is required because the application context, not an activity, starts
                // this intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("${"market://details?id=${context.packageName}"}")
                val resolveInfoString = resolveInfo.activityInfo
                intent.setClassName(resolveInfoString.packageName, resolveInfoString.name)
                context.startActivity(intent)
            }
            val e = result.exceptionOrNull()
            if (e != null) {
                ZToast.show(R.string.dialog_praise_guide_open_app_market_fail)
                logger().log("goAppStore failed $e")
            }
        }
    }
}
