/*
 * Share dialog variant whose cancel button label is the localized zebra_common_not_now string.
 */
package unnamed

import com.vallenix.android.zebraenglish.dialog.ShareDialog
import com.zebra.curry.resources.LangUtils

class ShareResultDialog : ShareDialog() {
    override fun initCancelButton() {
        cancelText.setText(LangUtils.getString(R.string.zebra_common_not_now))
    }
}
