/*
 * Wraps a click action so that it runs only when the user is logged in; otherwise the activity's
 * login tip view is shown.
 */
package unnamed

import android.view.View

import dormera.music.sing.MusicEpisodeSingActivity

/**
 * 装饰器模式封装的点击监听器
 * 在执行原始操作前，先检查登录状态
 *
 * @param originalOperation 原始的点击操作
 */
class LoginRequiredClickListener(
    val activity: MusicEpisodeSingActivity,
    val originalOperation: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Login state is read on every click, so logging in after the listener is attached takes
        // effect on the next tap.
        val isLoggedIn = LoginChecker.isLoggedIn()
        // 检查登录状态
        if (isLoggedIn) {
            // 已登录，隐藏登录提示并执行原始操作
            activity.getLoginTipView().visibility = View.GONE
            originalOperation()
        } else {
            // 未登录，显示登录提示并阻止后续操作
            activity.getLoginTipView().visibility = View.VISIBLE
        }
    }
}
