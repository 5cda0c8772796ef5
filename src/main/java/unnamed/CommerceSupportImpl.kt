/*
 * Implements the live-commerce support hooks: starting login, opening the goods sale detail page,
 * and attaching a lifecycle observer that forwards page events to a notifier. Login behavior
 * depends on a remote boolean switch that defaults to true. When the switch is on, login starts
 * from the best context available. When it is off, login always starts from the application
 * instance.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.ActivityLifecycleHelper
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.LiveCommerceWebAppPageLifecycleNotifier
import com.vallenix.zebra.live.helper.CommerceSupport
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import java.lang.ref.WeakReference

class CommerceSupportImpl : CommerceSupport {
    override fun toLoginActivity(curActivity: Activity?) {
        val authLoginHelper: AuthLoginHelper?
        if (ConfigServiceApi.switchManager.getBoolean("liveCommerce.login.fixContext.7_40_0", true)) {
            authLoginHelper = BizAccountServiceApi.authLoginHelper
            if (authLoginHelper != null) {
                var activity: ContextWrapper? = curActivity
                if (activity == null) {
                    activity = ActivityLifecycleHelper.getCurrentActivity()
                    if (activity == null) {
                        activity = AppGlobals.instance
                    }
                }
                // The !! throws if all three context sources are null, and 32 is passed to
                // startLogin unchanged.
                authLoginHelper.startLogin(activity!!, 32)
            }
        } else {
            authLoginHelper = BizAccountServiceApi.authLoginHelper
            if (authLoginHelper != null) {
                // With the switch off, the passed activity is ignored.
                authLoginHelper.startLogin(AppGlobals.instance, 32)
            }
        }
    }

    /**
     * 跳转到商品详情页
     */
    override fun gotoGoodsSaleDetailActivity(arg: String?) {
        ZebraActivityRouter.gotoGoodsSaleDetail(arg)
    }

    override fun bindLifecycleCallbackNotifierToActivity(
        activity: ComponentActivity,
        liveCommerceWebAppPageLifecycleNotifierRef: WeakReference<LiveCommerceWebAppPageLifecycleNotifier>,
    ) {
        // The observer holds the notifier only through the weak reference, so this lifecycle does
        // not keep it alive, and events stop once it has been collected.
        activity.lifecycle.addObserver(
            NotifierLifecycleObserver(activity, liveCommerceWebAppPageLifecycleNotifierRef)
        )
    }
}
