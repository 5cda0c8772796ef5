/*
 * Routes Flutter channel messages and several callback interfaces to one target, which is cast
 * according to kind or to the interface method called. As a message handler, kind 0 stops a
 * speaking recognizer and kind 3 hands the message to the shared-preferences API. Kind 6 sets
 * video points on a player, and any other kind replies with the app cache directory path. The
 * remaining interface methods ignore kind: onBitmap shares a bitmap to WeChat through the share
 * service, and the track-selection and pixel methods pass through to static helpers on the
 * target's type. A target that does not match the path taken throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import com.example.biz_speaking_plugin.SpeakingPluginChannel
import com.example.yl_player.VideoPointMessage
import com.example.yl_player.YLPlayerPlugin
import com.example.zebra_flutter_path.PathPlugin
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerShareHelper
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.zebra.service.share.ShareServiceApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

class MultiPurposeHandler(
    private val target: Any, private val kind: Int
) : BasicMessageChannel.MessageHandler<Any?>,
    ViewPluginHandler,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    MusicPlayerActivity.ShareCallback,
    CorePixelDp {

    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>
    ) {
        when (kind) {
            0 -> {
                (target as SpeakingPluginChannel).apply {
                    // Flutter's standard codec sends integers that fit in 32 bits as Int and
                    // larger ones as Long, so both are widened to Long. Anything else fails this
                    // cast, which sits outside the try and so throws instead of replying.
                    val recognizerId = (message as List<Any?>)[0].let {
                        if (it is Int) it.toLong()
                        else it as Long
                    }
                    val reply_ =
                        try {
                            // An unknown id, or a recognizer without an engine, makes this a no-op
                            // that still replies success.
                            recognizers[recognizerId]?.engine?.stop(false)
                            listOf(null)
                        } catch (throwable: Throwable) {
                            wrapSpeakingPluginError(throwable)
                        }
                    reply.reply(reply_)
                }
            }

            3 -> {
                // The message and reply go straight to the static helper h, so this branch sends
                // no reply of its own.
                Messages.SharedPreferencesApi.h(
                    target as Messages.SharedPreferencesApi,
                    message, reply
                )
            }
            6 -> {
                (target as YLPlayerPlugin).apply {
                    val args = message as List<Any?>
                    val playerId = args[0].let {
                        if (it is Int) it.toLong()
                        else it as Long
                    }
                    // The list cast is unchecked because of type erasure. A wrong element type
                    // only shows up where an element is used.
                    val points = args[1] as List<VideoPointMessage>
                    val reply_ =
                        try {
                            setVideoPoints(playerId, points)
                            listOf(null)
                        } catch (throwable: Throwable) {
                            wrapYlPlayerError(throwable)
                        }
                    reply.reply(reply_)
                }
            }
            else -> {
                (target as PathPlugin).apply {
                    val reply_ =
                        try {
                            // If the binding, context or cache directory is null, the reply is a
                            // list holding null rather than an error.
                            listOf(
                                pluginBinding
                                    ?.applicationContext?.cacheDir?.absolutePath
                            )
                        } catch (throwable: Throwable) {
                            wrapPathPluginError(throwable)
                        }
                    reply.reply(reply_)
                }
            }
        }
    }

    /**
     * kind plays no part here. A null bitmap is passed to shareBitmap unchanged, alongside the
     * helper's title, link and image text.
     */
    override fun onBitmap(
        bitmap: Bitmap?
    ) {
        (target as MusicPlayerShareHelper).apply {
            val weChatBiz = ShareServiceApi
                .weChatUtils
            weChatBiz.shareBitmap(
                shareTitle(), bitmap,
                shareLink(false),
                shareImageText(false)
            )
        }
    }

    override fun createAdaptiveTrackSelection(
        definition: TrackSelection.Definition
    ): TrackSelection {
        // Passes through to the static helper a on FixedTrackSelection.Factory, with target as its
        // first argument.
        return FixedTrackSelection.Factory.a(target as FixedTrackSelection.Factory, definition)
    }

    override fun toPixels(
        value: Float
    ): Float {
        // Passes through to the static helper State.a, with target as its first argument.
        return State.a(target as State, value)
    }
}
