/*
 * Exposes three methods to page JavaScript that turn an event name, a user report array or
 * popup-video parameters into events posted on the injected EventBus2. emit moves to the main
 * thread before it branches and posts. Its pageUpdated branch runs the supplied callback before
 * posting. The logger is fetched through loggerProvider on each use.
 */
package dormera.ue.webapp.domain.jsapi

import android.webkit.JavascriptInterface

import com.vallenix.android.zebra.downloadcomponent.misc.launchSafely
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import unnamed.EventBus2
import unnamed.JsonArrayUtils
import unnamed.TaggedLog as Logger
import unnamed.ReadingEvent
import unnamed.ThreadUtils

import dormera.webapp.PopupVideoConfig

class UECourseJsApi constructor(
    private val eventDispatcher: EventBus2,
    private val pageUpdatedCallback: () -> Unit,
    private val loggerProvider: () -> Logger,
) {
    @JavascriptInterface
    fun emit(eventName: String) {
        // JavascriptInterface methods are called on a WebView background thread, so the branching
        // and posting are moved to the main thread.
        ThreadUtils.runOnMain {
            loggerProvider().debug("emit $eventName")
            when (eventName) {
                "end" -> {
                    loggerProvider().info("收到结束事件")
                    eventDispatcher.post(ReadingEvent.ReadingStopEvent.INSTANCE)
                }

                "close" -> {
                    loggerProvider().info("收到关闭事件")
                    eventDispatcher.post(ReadingEvent.ReadingStartEvent.INSTANCE)
                }

                "pageUpdated" -> {
                    // The callback runs before the cancel event is posted, so its work is started
                    // before any subscriber sees the event.
                    loggerProvider().info("收到页面更新事件")
                    pageUpdatedCallback()
                    eventDispatcher.post(ReadingEvent.ReadingCancelEvent.INSTANCE)
                }

                else -> loggerProvider().warn("Unknown event: $eventName")
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun sendUserReport(
        jsonObject: JSONObject,
        onReturn: (Unit) -> Unit,
    ) {
        // getJSONArray throws JSONException when userReport is missing or is not an array, and
        // then nothing is posted and onReturn is never called.
        val data = ArrayList(JsonArrayUtils.toList(jsonObject.getJSONArray("userReport")))
        loggerProvider().info("收到用户报告事件: $data")
        eventDispatcher.post(ReadingEvent.OnSendUserReport(data))
        onReturn(Unit)
    }

    @JavascriptInterface
    fun showPopupVideo(
        params: JSONObject,
        onReturn: (Any?) -> Unit,
    ) {
        launchSafely {
            // The !! makes a null parse result throw inside launchSafely, so no event is posted
            // for it; onReturn travels with the event so its receiver can answer the page.
            val config = Gson().fromJson(params.toString(), PopupVideoConfig::class.java)!!
            eventDispatcher.post(ReadingEvent.ShowPopupVideo(config, onReturn))
        }
    }
}
