/*
 * Runs one of four tasks selected by the type code, casting the target to that branch's type. The
 * single-argument constructor wraps a plain callback as type 2, and any type above 2 treats the
 * target as an AtomicBoolean.
 */
package unnamed

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.work.b
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0

class SwitchRunnable5(val target: Any, val type: Int) : Runnable {


    constructor(function: Function0<Unit>) : this(function, 2)

    override fun run() {
        when (type) {
            0 -> {

                val manager = target as AndroidContentCaptureManager
                AndroidContentCaptureManager.a(manager)

            }
            1 -> {
                val recognizerHelper = target as AudioRecognizerHelper
                // The audio source is read from a holder and may be null, in which case nothing
                // happens.
                val audioSourceProvider = recognizerHelper.audioSource.get() as AudioSourceProvider?
                if (audioSourceProvider != null) {
                    audioSourceProvider.onConnected()
                }


            }
            2 -> {
                val callback = target as Function0<Unit>
                callback.invoke()
            }
            else -> {
                val flag = target as AtomicBoolean
                b(flag)
            }
        }
    }
}
