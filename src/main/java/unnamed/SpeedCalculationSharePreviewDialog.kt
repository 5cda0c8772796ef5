/*
 * Share-preview dialog for speed calculation that loads an HD or a standard layout depending on
 * DisplayUtils.isHdDevice.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.dialog.SharePreviewDialog
import com.zebra.android.common.util.DisplayUtils
import com.zebra.curry.resources.LangUtils

class SpeedCalculationSharePreviewDialog() : SharePreviewDialog(), ViewFinder {
    init {
        com.kanyun.kace.a()
    }

    override fun getLayoutId(): Int {
        return if (DisplayUtils.isHdDevice()) {
            LayoutIds.hd_dialog_share_preview_speed_calculation
        } else {
            LayoutIds.dialog_share_preview_speed_calculation
        }
    }

    /**
     * The cancel label is set through LangUtils, so it follows the app's localized string lookup
     * instead of the layout text.
     */
    override fun setupCancelText() {
        cancelText.text = LangUtils.getString(StringIds.zebra_common_cancel)
    }

    override fun <T : View> O1(finder: ViewFinder, viewId: Int, viewClass: Class<T>): T? {
        throw NullPointerException()
    }
}
