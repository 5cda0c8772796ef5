package unnamed

import android.view.View

/** A click listener that lets a tap through only [intervalMillis] after the last one (ClickThrottle). */
fun View.setOnThrottledClick(intervalMillis: Long, action: (View) -> Unit) {
    setOnClickListener { view ->
        if (!ClickThrottle.isFastClick(intervalMillis)) action(view)
    }
}
