/*
 * Singleton that answers web app host and UI callbacks. It reads a config switch for pop
 * animations, falls back to a zero animation duration, and forwards customer service requests
 * through AppContext. It also attaches a window insets handler to an activity's content. For Java
 * callers it offers a static check of three fixed directories and a static array wrapper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import com.zebra.android.common.base.YtkActivity
import com.zebra.service.config.ConfigServiceApi

import java.io.File

object AppBridgeHelper : WebAppHostDelegate, WebAppUiDelegate {

    @JvmStatic
    fun isXposedInstalled(): Boolean {
        // Any exception from the file checks, such as a security error, is reported as false and
        // not thrown.
        return try {
            if (File("/data/app/de.robv.android.xposed.installer-1").exists() || File("/data/app/de.robv.android.xposed.installer-2").exists()) {
                true
            } else {
                File("/data/app/de.robv.android.xposed.installer-3").exists()
            }
        } catch (th: Throwable) {
            false
        }
    }

    @JvmStatic
    fun wrapArray(array: Array<Any>): ArrayWrapper<Any> {
        return ArrayWrapper(array)
    }

    override fun isPopAnimationEnabled(): Boolean {
        // The switch counts as on when the config has no value for this key.
        return ConfigServiceApi.getSwitchManager().isSwitchOn("webapp.activity.animation.popDirection.enable", true)
    }

    override fun getAnimationDuration(fragmentActivity: FragmentActivity?, l: Long?): Long {
        return l ?: 0L
    }

    override fun openCustomerService(str: String?): Boolean {
        // Returns false and opens nothing if either the service or its helper is absent.
        val customerService = AppContext.customerService ?: return false
        val customerServiceHelper = customerService.getCustomerServiceHelper() ?: return false
        return customerServiceHelper.openCustomerService(str)
    }

    override fun applyWindowInsets(ytkActivity: YtkActivity, view: View?) {
        val insetsLogger = ErrorLogger()
        val targetView: View?
        if (view == null) {
            // With no view given, the first child of the activity's content frame is used. A
            // failed lookup or cast is logged, and then no listener is installed.
            targetView = try {
                (ytkActivity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            } catch (th: Throwable) {
                ErrorLogger.logger().error(th, "$ytkActivity get ID_ANDROID_CONTENT onFailure ")
                null
            }
            if (targetView == null) {
                return
            }
        } else {
            targetView = view
        }
        ViewCompat.setOnApplyWindowInsetsListener(targetView, WindowInsetsHandler(insetsLogger, 0))
    }
}
