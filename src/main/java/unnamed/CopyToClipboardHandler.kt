/*
 * Handles a JS bridge request by copying the bean's text to the system clipboard as plain text. It
 * then calls trigger on the bean with the controller's webView: null on success, 2800 if any
 * Throwable is thrown.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.yuanfudao.android.common.webview.base.JsBridgeBean
import com.yuanfudao.android.common.webview.bean.CopyToClipboardBean

import com.vallenix.android.zebraenglish.web.commonweb.CommonWebController

class CopyToClipboardHandler(
    val activity: CommonWebController,
) : JsBridgeHandler {

    /**
     * 【剪贴板】复制到系统剪贴板
     *
     * @param bean CopyToClipboardBean
     */
    override fun handle(bean: JsBridgeBean?) {
        val copyBean = bean as CopyToClipboardBean?
        val infoDesc = "CommonWebAppApi"
        val methodLabel = "CopyToClipboardBean"
        AppLog.logger.tag(infoDesc)
        AppLog.logger.log(methodLabel)
        // A null bean is only logged, and no callback is triggered.
        if (copyBean != null) {
            try {
                val appContext: Context = activity.context
                val clipboardKey = Context.CLIPBOARD_SERVICE
                val clipboardManager = appContext.getSystemService(clipboardKey) as ClipboardManager 
                val text = copyBean.text
                // The clip label is null; only the text is set.
                val data =  ClipData.newPlainText(null, text)
                clipboardManager.setPrimaryClip(data)
                copyBean.trigger(this.activity.webView, null)
                
            } catch (e: Throwable) {
                copyBean.trigger(this.activity.webView, 2800)
            }

        }

    }
}
