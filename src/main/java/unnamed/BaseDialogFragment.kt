/*
 * Base class for dialog fragments. It builds the dialog through a subclass hook, stretches the
 * window to full width, injects views and reports cancellation through a synchronous local
 * broadcast. A FragmentContextDelegate created in onCreate holds the fragment and its broadcast
 * config, and later lifecycle callbacks read it. Saving and restoring state is forwarded to the
 * host activity when it is a YtkActivity. On API 35 and above, onStart keeps the window
 * edge-to-edge only for dialogs named in a config whitelist.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager.LayoutParams

import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.yuantiku.android.common.injector.IViewHolder
import com.yuantiku.android.common.injector.Injector
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.lib.libCommon.LibCommonConfigManager

import kotlin.jvm.functions.Function0

abstract class BaseDialogFragment : DialogFragment(), IViewHolder, BroadcastConfig.Listener {

    /**
     * 消失事件
     */
    var dismissAction: Function0<Any>? = null
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContextDelegate: FragmentContextDelegate

    /**
     * Called first in onCreateDialog; the returned dialog's window is then restyled and its views
     * injected.
     */
    abstract fun innerCreateDialog(savedInstanceState: Bundle?): Dialog

    /**
     * Runs after injection, so injected view fields are already set here.
     */
    open fun afterViewsInflate(dialog: Dialog) {}

    /**
     * support override in subclass
     *
     * @return Boolean
     */
    open fun cancelable(): Boolean {
        // Defaults to true when there are no arguments or the key is missing; onCreate applies the
        // result once via setCancelable.
        return getArguments()?.getBoolean("cancelable", true) ?: true
    }

    /**
     * support override in subclass
     *
     * @return Int
     */
    open fun getDialogStyle(): Int = R.style.YtkBase_Theme_Dialog

    /**
     * Echoed in the cancel broadcast so a receiver can tell which sender the dialog belongs to; 0
     * when absent.
     */
    val broadcastSenderHash: Int
        get() = getArguments()?.getInt("broadcast_handler_hash") ?: 0

    val ytkActivity: YtkActivity?
        get() = activity as? YtkActivity

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            val activity: YtkActivity? = ytkActivity
            activity?.onRestoreFragmentState(this, savedInstanceState)
        }
        // Set here because the dialog exists only after onCreateDialog; every cancel is routed to
        // onCancel.
        dialog?.setOnCancelListener { onCancel() }
    }

    override fun onBroadcast(intent: Intent) {
    }

    open fun onCancel() {
        val senderHash: Int = broadcastSenderHash
        val clazz: Class<*> = javaClass
        val intent: Intent = Intent("DIALOG_CANCELED")
        intent.putExtra("DIALOG_CLASS", clazz.getName())
        intent.putExtra("broadcast_handler_hash", senderHash)
        intent.putExtra("args", getArguments())
        // sendBroadcastSync delivers to matching receivers before returning; the !! throws if the
        // host activity is not a YtkActivity.
        LocalBroadcastManager.getInstance(mContextDelegate.fragment.ytkActivity!!).sendBroadcastSync(
            intent
        )
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val delegate = FragmentContextDelegate()
        delegate.fragment = this
        mContextDelegate = delegate
        mContextDelegate.onCreate()
        setCancelable(cancelable())
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return BroadcastConfig()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = innerCreateDialog(savedInstanceState)
        val window: Window? = dialog.getWindow()
        if (window != null) {
            // A color of 0 is fully transparent, so only the dialog's own layout draws; width
            // matches the parent and height wraps the content.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.getAttributes().width = LayoutParams.MATCH_PARENT
            window.getAttributes().height = LayoutParams.WRAP_CONTENT
        }
        try {
            Injector.inject(this, dialog)
        } catch  (e: Exception) {
            // Any injection failure is rethrown unchecked, so creating the dialog fails instead of
            // showing unbound views.
            throw RuntimeException(e)
        }

        afterViewsInflate(dialog)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        mContextDelegate.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        //消失事件
        dismissAction?.invoke()
    }

    override fun onPause() {
        super.onPause()

        if (!mContextDelegate.getBroadcastConfig().actions.isEmpty()) {
            mContextDelegate.getBroadcastConfig()
        }
    }

    override fun onResume() {
        super.onResume()

        if (!mContextDelegate.getBroadcastConfig().actions.isEmpty()) {
            mContextDelegate.getBroadcastConfig()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val activity: YtkActivity? = ytkActivity
        activity?.onSaveFragmentState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        // 确保 mContextDelegate 已初始化
        mContextDelegate
        val dialog = dialog ?: return
        var isWhiteListDialog = false
        // Example: on API 35 with the switch enabled and the Dialog class's simple name listed,
        // the flag is true and the window is left as is. In every other case
        // setDecorFitsSystemWindows(true) makes the content avoid the system bars.
        if(Build.VERSION.SDK_INT >= 35) {
            // Android 15 及以上：仅白名单内的弹窗保持沉浸式
            val dialogConfig = LibCommonConfigManager.getConfig().dialogEdgeToEdgeSwitchConfig
            if (dialogConfig.enabled) {
                isWhiteListDialog = dialogConfig.whitelist.contains(dialog.javaClass.simpleName)
            }
        }
        if (!isWhiteListDialog) {
            val window = dialog.window
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // 确保 mContextDelegate 已初始化
        mContextDelegate
    }
}
