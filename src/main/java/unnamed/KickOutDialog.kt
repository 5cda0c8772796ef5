/*
 * Tip dialog configuration with a fixed title, icon, confirm label and centered layout. Only the
 * message can come from fragment arguments.
 */
package unnamed

import android.view.Gravity
import com.zebra.curry.resources.LangUtils

/**
 * 账号被踢出弹窗
 *
 * 作用：当用户在其他设备登录导致当前登录被踢出时展示提示。
 */
class KickOutDialog : BaseTipDialog() {
    override fun getTitle(): String = "在线设备冲突"
    /**
     * Uses the kick_out_msg argument when present. With no arguments or no such key, it falls back
     * to the built-in message.
     */
    override fun getMessage(): String = arguments?.getString("kick_out_msg", null)
        ?: "你的账号刚刚在另一台设备上进入，请切换设备观看或重进。"

    override fun getMessageSubtitle(): String? = null
    override fun getIconRes(): Int = R.drawable.text_004
    override fun getConfirmText(): String = LangUtils.getString(R.string.zebra_common_got_it)
    override fun getGravity(): Int = Gravity.CENTER

}
