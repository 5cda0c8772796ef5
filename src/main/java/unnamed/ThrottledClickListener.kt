/*
 * Click listener whose private kind, set by the constructor used, decides how the stored callback
 * is cast and called.
 */
package unnamed

import android.view.View

import com.zebra.video.player.features.quality.Quality

/**
 * 点击监听器：无参回调按 300ms 节流触发，画质回调直接以超清画质触发。
 */
class ThrottledClickListener private constructor(
    private val kind: Int,
    private val callback: Any,
) : View.OnClickListener {
    constructor(onClick: () -> Unit) : this(kind = 0, callback = onClick)
    /**
     * The parameterless lambda selects kind 0 and the Quality lambda kind 1.
     */
    constructor(onClick: (Quality) -> Unit) : this(kind = 1, callback = onClick)

    override fun onClick(v: View) {
        when (kind) {
            // A click within 300 ms of the previous one counts as fast and is ignored.
            0 -> if (!ClickThrottle.isFastClick(300L)) (callback as () -> Unit)()
            else -> (callback as (Quality) -> Unit)(Quality.QUALITY_UHD)
        }
    }
}
