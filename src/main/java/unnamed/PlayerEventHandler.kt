/*
 * Serves two roles chosen by type and value. As a Flutter BasicMessageChannel handler, it either
 * forwards messages to the SharedPreferences API (type 0) or sets mute on a YLPlayerPlugin player.
 * As a video-size listener, it updates a NativeVideoPlayer. value must be the class the role
 * expects, since each path casts it without checking.
 */
package unnamed

import android.util.Log

import com.vallenix.engine.playerv2.YLPlayerInterface

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

import com.example.yl_player.YLPlayerPlugin

class PlayerEventHandler(
    val value: Any,
    val type: Int,
) : BasicMessageChannel.MessageHandler<Any?>, YLPlayerInterface.OnVideoSizeChangedListener {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (type) {
            Type.SharedPreferences.value -> {
                Messages.SharedPreferencesApi.f(value as Messages.SharedPreferencesApi, message, reply)
            }

            else -> {
                val plugin = value as YLPlayerPlugin
                // message = listOf(playerId, mute)
                val message = message as List<*>
                // The id may arrive as Int or Long, so an Int is widened to Long before the
                // lookup.
                val playerId = message[0].let { if (it is Int) it.toLong() else it as Long }
                val mute = message[1] as Boolean
                // An unknown player id is skipped by the safe calls and still replies
                // listOf(null). A thrown error becomes a three-item list: simple class name,
                // toString, and a cause-plus-stacktrace string.
                val result = try {
                    plugin.players[playerId]?.mPlayer?.setMute(mute)
                    listOf(null)
                } catch (t: Throwable) {
                    listOf(t.javaClass.simpleName, t.toString(), "Cause: " + t.cause + ", Stacktrace: " + Log.getStackTraceString(t))
                }
                reply.reply(result)
            }
        }
    }

    override fun OnVideoSizeChanged(ylpi: YLPlayerInterface?, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        val nvp = value as NativeVideoPlayer
        // Swaps width and height when the rotation mod 180 is 90, so a 1920x1080 stream rotated 90
        // or 270 reports 1080x1920.
        val videoRect =
            if (ylpi!!.videoRotate % 180 == 90) Pair(height, width) else Pair(width, height)

        nvp.updateVideoSize(videoRect.first, videoRect.second)
        val st = nvp.surfaceTexture
        // Re-sets the display surface texture only when the player already has one.
        if (st != null) {
            nvp.player.setDisplaySurfaceTexture(st)
        }

        nvp.eventSink.send(
            kotlin.collections.mapOf(
                "state" to "sizeChanged",
                "videoWidth" to videoRect.first,
                "videoHeight" to videoRect.second,
                "sarNum" to sarNum,
                "sarDen" to sarDen
            )
        )
        // 添加埋点
        VideoEventBus.track(
            "/videoSizeChanged",
            nvp.playId,
            mapOf(
                "videoWidth" to videoRect.first.toString(),
                "videoHeight" to videoRect.second.toString(),
                "sarNum" to sarNum.toString(),
                "sarDen" to sarDen.toString()
            ),
        )
        Log.d("NativeVideoPlayLog", "----------setOnVideoSizeChangedListener: width:" + videoRect.first + "---height:" + videoRect.second)
    }


    private enum class Type(val value : Int){
        SharedPreferences(0)
    }
}
