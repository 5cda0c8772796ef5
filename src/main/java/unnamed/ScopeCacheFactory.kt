/*
 * Handler whose type code picks its behavior: as a Flutter message handler, type 0 opens the user
 * protocol through a VIP plugin, type 1 delegates to the shared preferences API, and any other
 * type performs a WeChat share through the share plugin. As a lazy supplier, c builds the
 * breadcrumbs queue from the scope-cache observer held in source. Each branch casts source without
 * checking, so the object passed in must match the type used.
 */
package unnamed

import android.graphics.BitmapFactory
import com.example.biz_vip_plugin.VipPlugin
import com.example.zebra_flutter_share.SharePlugin
import com.example.zebra_flutter_share.ShareType
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.zebra.android.ui.ZToast
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.share.ShareServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages
import io.sentry.SentryLevel
import java.io.File
import java.io.IOException
import io.sentry.cache.j
import io.sentry.cache.b
import io.sentry.cache.tape.a as EmptyQueue
import io.sentry.cache.tape.b as ScopeQueue
import io.sentry.cache.tape.d

class ScopeCacheFactory(private val source: Any, private val type: Int)
    : BasicMessageChannel.MessageHandler<Any?>, io.sentry.util.i.a<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (type) {
            0 -> (source as VipPlugin).let { myRepo ->
                @Suppress("UNCHECKED_CAST") val args = message as List<Any?>
                val link = args[0] as String
                // The reply is a one-element list: the result of opening the protocol, or false
                // when no activity is attached; any throwable is replaced by the result of
                // wrapError.
                val result: List<Any?> = try {
                    listOf(myRepo.activity?.let { activity ->
                        PrivacyServiceApi.userProtocolHelper.openUserProtocol(activity, link)
                    } ?: false)
                } catch (e: Throwable) {
                    wrapError(e)
                }
                reply.reply(result)
            }
            1 -> Messages.SharedPreferencesApi.d(source as Messages.SharedPreferencesApi, message, reply)
            else -> (source as SharePlugin).let { myRepo ->
                @Suppress("UNCHECKED_CAST") val args = message as List<Any?>
                // Arguments are the webpage message and an Int raw share type; a raw value
                // matching no ShareType makes the !! below throw.
                val share = args[0] as WebpageMessage
                val err = args[1] as Int
                val shareType = ShareType.values().firstOrNull {
                    it.raw == err
                }!!
                val callback = FlutterReplyCallback(reply)
                // Without WeChat a toast is shown, the reply is false and nothing is shared.
                if (!ShareServiceApi.weChatUtils.isWeChatInstalled(myRepo.binding.applicationContext)) {
                    ZToast.g("未安装微信客户端")
                    callback.invoke(Result.success(false))
                } else {
                    // Registers an activity callback wrapping the reply callback before the share
                    // starts.
                    ApmSource.register(ActivityCallback(callback))
                    val weChatShareMethod = WeChatShareMethod(shareType, share)
                    // Icon lookup order: a null or empty icon shares without a bitmap; otherwise
                    // the loader's cache, then a local flat resource file, and last an async load
                    // that shares once the bitmap arrives.
                    share.icon?.let {
                        if (it.isEmpty()) {
                            weChatShareMethod.invoke(null)
                        } else {
                            var bitmap = ImageLoader.getInstance().getCachedBitmap(it)
                            if (bitmap == null) {
                                val file = FlatResourcesHelper.getResourceFile(it)
                                if (file != null && file.exists()) {
                                    val path = file.absolutePath
                                    bitmap = BitmapFactory.decodeFile(path)
                                }
                            }
                            if (bitmap != null) {
                                weChatShareMethod.invoke(bitmap)
                            } else {
                                ImageLoader.getInstance().loadBitmap(it, BitmapCallback(weChatShareMethod))
                            }
                        }
                    } ?: run {
                        weChatShareMethod.invoke(null)
                    }
                }
            }
        }
    }

    // Opens the file-backed breadcrumbs queue; if the file can't be opened it is deleted and opened once more.
    override fun c(): Any {
        // The observer's options supply the cache directory, the logger and the breadcrumb limit.
        val observer = source as j
        val options = observer.a

        val dir = b.b(options, ".scope-cache")
        // No cache dir means an empty queue, so breadcrumbs are not persisted.
        return if (dir == null) {
            options.logger.d(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
            EmptyQueue<Any>()
        } else {
            val file = File(dir, "breadcrumbs.json")
            val tape: d = try {
                val maxItems = options.maxBreadcrumbs
                val raf = d.a(file)
                // If the queue constructor fails, the opened file handle is closed before
                // rethrowing so it does not leak.
                try {
                    d(file, raf, maxItems)
                } catch (e: Throwable) {
                    raf.close()
                    throw e
                }
            } catch (e: IOException) {
                // A second IOException gives up with an error log and an empty queue; non-IO
                // throwables from either attempt propagate to the caller.
                try {
                    file.delete()
                    val maxItems = options.maxBreadcrumbs
                    val raf = d.a(file)
                    try {
                        d(file, raf, maxItems)
                    } catch (e2: Throwable) {
                        raf.close()
                        throw e2
                    }
                } catch (e2: IOException) {
                    options.logger.a(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                    return EmptyQueue<Any>()
                }
            }
            // Wraps the file tape in a queue that uses a BreadcrumbConverter built from the
            // observer.
            ScopeQueue<Any>(tape, BreadcrumbConverter(observer))
        }
    }

}
