package unnamed

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import com.zebra.android.common.base.YtkActivity
import java.io.File

/**
 * WebViewClient 的外部回调集合
 * @property onDownloadStart 下载监听
 * @property onPageFinished 页面加载完成
 * @property route WebUrl 路由
 * @property webDisallowIntercept Web进行事件拦截干预
 * @property shouldInterceptUrl 根据WebUrl进行拦截
 * @property getInterceptedFile 处理拦截的内容
 * @property onUrlLoadFailed url加载失败
 * @property closeWebAppHost 关闭webAppHost
 * @property getHostActivity 返回宿主 [YtkActivity]
 */
data class CombineWebViewClientsCallbacks(
    val onDownloadStart: FiveArgFunction<String, String, String, String, Long, Unit>,
    val onPageFinished: (String) -> Unit,
    val route: (String) -> Boolean,
    val webDisallowIntercept: (String) -> Boolean,
    val shouldInterceptUrl: (String) -> Boolean,
    val getInterceptedFile: (String) -> File,
    val onUrlLoadFailed: (String, Int, String) -> Unit,
    val closeWebAppHost: () -> Unit,
    val logWithParams: (String, Pair<String, Any?>) -> Unit,
    val getHostActivity: () -> YtkActivity?,
    val thirdShareHandleUrl: (String) -> Boolean,
    val tryOpenPayApp: (View, String) -> Boolean,
    val imageChooserOnShowFileChooser: (Any?, ValueCallback<Array<Uri>>, Any?) -> Boolean
)
