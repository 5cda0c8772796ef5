/*
 * Gives the inherited progress dialog a fixed loading text.
 */
package unnamed

import com.vallenix.android.zebraenglish.dialog.ProgressDialog

class TextProgressDialog : ProgressDialog() {
    override fun getLoadingText(): String {
        return "正在发送"
    }
}
