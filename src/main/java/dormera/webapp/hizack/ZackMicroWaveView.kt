/*
 * A FrameLayout that inflates the zack_micro_wave layout into itself and exposes its three wave
 * images.
 */
package dormera.webapp.hizack

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.LayoutIds
import unnamed.ResourceIds

/**
 * JvmOverloads generates the (Context, AttributeSet) constructor needed when the view is inflated
 * from XML.
 */
class ZackMicroWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val wave1: ImageView
    val wave2: ImageView
    val wave3: ImageView

    init {
        inflate(context, LayoutIds.zack_micro_wave, this)
        // The !! makes construction throw if the layout lacks any of the three ids.
        wave1 = findViewById<ImageView>(ResourceIds.wave1)!!
        wave2 = findViewById<ImageView>(ResourceIds.wave2)!!
        wave3 = findViewById<ImageView>(ResourceIds.wave3)!!
    }
}
