package unnamed

import android.view.View

/** The controls an exam's pager shows over its pages: the progress and the time left. */
interface PagerUITemplate {
    /** The template's views, put into the screen's template container. */
    val view: View

    /** Shows that page [current] (from 1) is on. */
    fun setProgress(current: Int)

    fun setTimerVisible(visible: Boolean)

    fun setTimeText(text: String)
}
