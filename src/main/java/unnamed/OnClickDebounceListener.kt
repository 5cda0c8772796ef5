/*
 * Runs the given action on click unless ClickThrottle.isFastClick reports a fast click for the
 * stored lastClickTime.
 */
package unnamed

import android.view.View

class OnClickDebounceListener(
    val lastClickTime: Long,
    val onClickAction: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 检查是否是快速连续点击
        if (!ClickThrottle.isFastClick(lastClickTime)) {
            onClickAction()
        }
    }
}
