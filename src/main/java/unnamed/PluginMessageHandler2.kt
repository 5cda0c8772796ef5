/*
 * Adapts one object to three callback interfaces, with target's expected type depending on the
 * entry point: dispatchResult forwards to an (Int, Boolean) lambda, attachCompleter hands the
 * completer to Camera2CameraControl.a, and onMessage switches on kind. For Flutter channel
 * messages, kind 1 tears down a speech recognizer, kind 3 configures and launches a media picker,
 * kind 4 delegates to the shared-preferences API, and any other kind replies with a player's
 * playback position. A target of the wrong type for the path used fails its cast at call time.
 */
package unnamed

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.example.zebra_flutter_image_picker.ImagePickerMimeType
import com.zhihu.matisse.MimeType

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.Messages

class PluginMessageHandler2(
    val target: Any,
    val kind: Int
) : ResultCallback,
    BasicMessageChannel.MessageHandler<Any?>,
    CallbackToFutureAdapter.Resolver<Any?> {

    // region ResultCallback
    override fun dispatchResult(seq: Int, isSuccess: Boolean) {
        (target as (Int, Boolean) -> Unit).invoke(seq, isSuccess)
    }
    // endregion

    // region CallbackToFutureAdapter.Resolver
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        Camera2CameraControl.a(target as Camera2CameraControl, completer)
    // endregion

    // region BasicMessageChannel.MessageHandler
    // kind selects which plugin call this handler serves
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            1 -> {
                run {
                    val plugin = target as com.example.biz_speaking_plugin.SpeakingRecognizerPlugin
                    val args = message as List<Any?>
                    // Flutter's standard codec can deliver an integer as Int or Long, so it is
                    // widened to Long to match the map keys.
                    val id = (args[0]!!.let { n -> if (n is Int) n.toLong() else n as Long })
                    val result: List<Any?> = try {
                        // remove returns null for an unknown id, so nothing is torn down, yet the
                        // reply is still a one-element list holding null.
                        plugin.recognizers.remove(id)?.let {
                            it.evaluator.stop(false)
                            it.evaluator.cancel()
                            it.text = ""
                            it.lastResult = null
                            it.eventChannel.setStreamHandler(null)
                            it.eventSink = null
                        }
                        CommonUtils2.singletonListOf(null)
                    } catch (t: Throwable) {
                        // A thrown error is not propagated; the list built from it is sent as the
                        // reply instead.
                        AppLogUtils.exceptionDetails(t)
                    }
                    reply.reply(result)
                }
            }
            3 -> {
                val args = message as List<Any?>
                // The raw code must match one enum entry, otherwise !! throws.
                val mimeType: ImagePickerMimeType =
                    ImagePickerMimeType.values().firstOrNull {
                        it.raw == (args[0] as Int)
                    }!!
                val imgNum = args[1].let { n -> if (n is Int) n.toLong() else n as Long }
                val videoNum = args[2].let { n -> if (n is Int) n.toLong() else n as Long }

                // The wrapped reply is stored on the delegate before the picker opens, so the
                // picker's result can answer it.
                val pendingResult = ReplyCallback(reply)

                (target as com.example.zebra_flutter_image_picker.ImagePickerDelegate).let { plugin ->
                    plugin.pendingResult = pendingResult
                    plugin.activity.let { activity ->
                        val engine = MediaPicker(activity)
                        val mimeTypes: Set<MimeType> =
                            when (mimeType) {
                                ImagePickerMimeType.IMAGE -> MimeType.ofImage()
                                ImagePickerMimeType.VIDEO -> MimeType.ofVideo()
                                ImagePickerMimeType.ALL ->
                                    MimeType.ofImage() + MimeType.ofVideo()
                            }
                        MediaSelectionBuilder(engine, mimeTypes).apply {
                            val configuration = MediaSelectionSpec.Holder.instance
                            configuration.apply {
                                countable = true
                                // With no activity or resources the density is 0, giving a
                                // thumbnail size of 0; at density 2.0 it is 240.
                                val density = plugin.activity?.resources?.displayMetrics?.density ?: 0f
                                thumbnailSize = NumberUtils.roundToInt(120 * density)
                                spanCount = 1
                                thumbnailScale = 0.85f
                                imageEngine = PickerImageEngine()
                                selectionListener = PickerSelectionListener()
                                showPreview = true
                            }
                            // IMAGE and VIDEO use only their own count; ALL turns off the combined
                            // limit with -1 and caps images and videos separately.
                            when (mimeType) {
                                ImagePickerMimeType.IMAGE -> {
                                    maxSelectable(imgNum.toInt())
                                }
                                ImagePickerMimeType.VIDEO -> {
                                    maxSelectable(videoNum.toInt())
                                }
                                ImagePickerMimeType.ALL -> {
                                    // For ALL, an imgNum of 0 makes require throw
                                    // IllegalArgumentException before the picker launches.
                                    require((imgNum.toInt() >= 1) && (videoNum.toInt() >= 1)) {
                                        "max selectable must be greater than or equal to one"
                                    }
                                    configuration.maxSelectable = -1
                                    configuration.maxImageSelectable = imgNum.toInt()
                                    configuration.maxVideoSelectable = videoNum.toInt()
                                }
                            }
                        }
                    }.forResult(100020)
                }
            }
            4 -> {
                // kind 4 passes the message and reply straight to the shared-preferences handler.
                Messages.SharedPreferencesApi.c(
                    target as Messages.SharedPreferencesApi,
                    message, reply
                )
            }
            else -> {
                run {
                    val plugin = target as com.example.yl_player.YLPlayerPlugin
                    val args = message as List<Any?>
                    val playerId = (args[0]!!.let { n -> if (n is Int) n.toLong() else n as Long })
                    val result: List<Any?> = try {
                        // An unknown player id or a null player yields a null entry, replied as a
                        // one-element list holding null.
                        val entry = plugin.players[playerId]?.let { it.player?.let { p -> PlaybackPosition(p.currentPosition, p.playablePosition) } }
                        CommonUtils2.singletonListOf(entry)
                    } catch (t: Throwable) {
                        // Errors become the reply list built by describeError rather than
                        // propagating.
                        ChnEngReportHelper.describeError(t)
                    }
                    reply.reply(result)
                }
            }
        }
    }
    // endregion
}
