/*
 * Runs one of four actions chosen by kind, casting the target to the matching type: kind 1
 * finishes the letter-time page with both flags false, and kind 2 invokes a lambda.
 */
package unnamed

import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.video.VideoCapture
import zchapterdeprecated.lettertime.LetterTimeFragment

class SwitchRunnable7(
    private val target: Any,
    private val kind: Int
) : Runnable {

    /**
     * This constructor fixes kind to 2, so a plain lambda always takes the lambda branch.
     */
    constructor(function: () -> Unit) : this(function, 2)

    override fun run() {
        when (kind) {
            0 -> DefaultSurfaceProcessor.f(target as DefaultSurfaceProcessor)
            1 -> {
                (target as LetterTimeFragment).finishPage(false, false)
            }
            2 -> (target as () -> Unit).invoke()
            else -> VideoCapture.d(target as VideoCapture)
        }
    }
}
