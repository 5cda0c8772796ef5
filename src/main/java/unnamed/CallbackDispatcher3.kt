/*
 * Routes three unrelated callbacks through one object, whose constructor `parameter` is cast to a
 * different receiver for each interface. `onCheckedChanged` stores the checkbox state on a login
 * helper. `onMessage` uses `flags` to choose between setting the expand player's loop mode and
 * starting a camera recording. `releaseOutputBuffer` hands subtitle buffers back to their decoder.
 * Each cast fails with a ClassCastException if `parameter` is not the type that path expects.
 */
package unnamed

import com.cmic.gen.sdk.view.GenCheckedChangeListener
import com.example.biz_expand_player.LoopMode
import com.vallenix.engine.sdk.api.RecordEngine
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.zebra.android.biz.expand.BZExpandPlayer
import io.flutter.plugin.common.BasicMessageChannel
import java.io.File

class CallbackDispatcher3(private val parameter: Any, private val flags: Int) : GenCheckedChangeListener,
    BasicMessageChannel.MessageHandler<Any?>, OutputBuffer.Owner<OutputBuffer> {

    override fun onCheckedChanged(check: Boolean) {
        val view = parameter as OneKeyLoginHelper
        view.privacyChecked = check
    }

    /**
     * Both branches reply exactly once, with a one-element list holding null on success or the
     * wrapped error when the body throws.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (flags) {
            1 -> {
                val message = message as List<Any?>
                val rawMode = message[0] as Int
                val mode = LoopMode.values().firstOrNull { it.raw == rawMode }!!
                val res = runCatching {
                    // With no service or no player, the safe calls skip the mode change and the
                    // reply still reports success.
                    ExpandServiceHolder.service?.player?.setPlayMode(
                        if (mode == LoopMode.ONE) BZExpandPlayer.PlayMode.LoopOne else BZExpandPlayer.PlayMode.LoopList
                    )
                    CommonUtils2.singletonListOf(null)
                }.getOrElse { ExpandPlayerApiUtils.wrapError(it) }
                reply.reply(res)
            }
            else -> {
                val record = parameter as CameraPlugin
                val res = runCatching {
                    val tmpPath = record.binding.applicationContext.cacheDir
                    // The file is created empty on disk, named with the prefix, a generated middle
                    // part and the .mp4 suffix, so repeated recordings never share a path.
                    val tmpFile = File.createTempFile("Vallenix_REC", ".mp4", tmpPath)
                    // Any earlier pending callback is dropped before recording begins.
                    record.pendingCallback = null
                    RecordEngine.startRecord(tmpFile.path)
                    CommonUtils2.singletonListOf(null)
                }.getOrElse { RecordApiUtils.wrapError(it) }
                reply.reply(res)
            }
        }
    }

    override fun releaseOutputBuffer(buffer: OutputBuffer) {
        val part = buffer as SubtitleOutputBuffer
        val data = parameter as SimpleSubtitleDecoder
        data.releaseOutputBuffer(part)
    }

}
