/*
 * Runs one of five actions chosen by kind, casting target to the type that action needs, so a
 * target of another type throws ClassCastException.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaSessionCallback
import com.vallenix.android.zebraenglish.util.PendingFlagHolder
import kotlin.math.min
import dormera.music.performer.recognize.processor.VirtualRecognizeProcessor

/**
 * Runnable shared by many callers; target must match the type cast for its kind, and any kind
 * above 3 is treated as a window-area callback.
 */
class DispatchRunnable18(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Clears the holder's pending flag.
            0 -> with(target as PendingFlagHolder) { isPending = false }
            1 -> with(target as TextSizeAdjuster)  {
                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                // Text longer than one character gets a left margin of 10% of the parent's width;
                // one character or none gets 20%. For a parent 200 px wide that is 20 px or 40 px.
                layoutParams.leftMargin =
                    (if (textView.text.length > 1) parentView.width  * 0.1f else parentView.width *0.2f).toInt()
                textView.layoutParams = layoutParams
                // Scales the base size down in proportion once the parent is narrower than
                // dp(120), never above the base, then drops the fraction. If dp(120) is 360 px, a
                // 180 px parent with base 15 gives 7.5, set as 7.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (baseTextSize * min(parentView.width.toFloat() / dp(120), 1f)).toInt()
                        .toFloat()
                )
            }
            2 -> with(target as () -> Unit) { this() }
            3 -> VirtualRecognizeProcessor.runDelayedRecognize(target as VirtualRecognizeProcessor)
            else -> {
                return WindowAreaControllerImpl.b(target as WindowAreaSessionCallback)
            }
        }
    }
}
