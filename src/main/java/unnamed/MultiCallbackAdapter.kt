/*
 * Adapts a single target object to five callback interfaces, and each method casts target to the
 * one type it needs. Banner clicks need a Context, Sentry setup an Application, insets a
 * collapsing toolbar, fragment results a lambda and channel messages an audio host API. An
 * instance therefore serves only the callback that matches its target, and any other call throws
 * ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import com.example.audio_player.AudioPlayerHostApi
import com.vallenix.android.zebraenglish.home.HomeServices
import com.vallenix.android.zebraenglish.sale.data.BannerInfo
import com.vallenix.android.zebraenglish.ui.banner.ZebraBannerView
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions

internal class MultiCallbackAdapter(
    private val target: Any
) : BasicMessageChannel.MessageHandler<Any?>,
    ZebraBannerView.BannerClickInterceptor,
    BannerResolver.BannerEventHandler,
    FragmentResultListener,
    OnApplyWindowInsetsListener {

    /**
     * Lets a fragment-result lambda be passed as the target.
     */
    constructor(function: (String, Bundle) -> Unit) : this(function as Any)

    override fun handleBannerClick(banner: BannerData): Boolean {
        val info = banner as BannerInfo
        val ctx = target as Context
        var intercepted = false
        // Returns true, consuming the click, only when the banner needs login and the user is
        // logged out; it first starts login with the banner's link.
        if (info.enterPageNeedLogin && !AccountServiceApi.getUserLogic().isLoggedIn()) {
            HomeServices.startLogin(ctx, 0, info.link, 2)
            intercepted = true
        }
        return intercepted
    }

    override fun configureSentry(options: SentryOptions) {
        val androidOptions = options as SentryAndroidOptions
        val app = target as Application
        var env = "release"
        if (DisplayUtils.getInstance().serverConfig.isNotOnline) {
            env = "alpha"
        }
        androidOptions.environment = env

        val pkg = app.packageName
        val version = CacheDirProvider.getPackageInfo().versionName
        // For example, a non-online server config yields a release of the form
        // "<package>@<versionName>-alpha".
        androidOptions.release = "$pkg@$version-$env"
        // System event breadcrumbs are enabled only after the user has agreed to the privacy
        // terms.
        androidOptions.isEnableSystemEventBreadcrumbs = PrivacyServiceApi.userPrivacyAgreed()
        androidOptions.beforeSend = SentryBeforeSendCallback(env)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return PediaZCollapsingToolbarLayout.a(target as PediaZCollapsingToolbarLayout, v, insets)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (String, Bundle) -> Unit
        callback.invoke(requestKey, result)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as AudioPlayerHostApi
        // Replies with a one-element list holding the result, or with whatever describeError
        // builds from the thrown error.
        val output = try {
            listOf(api.getResult())
        } catch (error: Throwable) {
            CommonUtils2.describeError(error)
        }
        reply.reply(output)
    }
}
