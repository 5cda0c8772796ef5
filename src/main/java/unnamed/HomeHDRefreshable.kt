package unnamed

import com.zebra.android.common.util.TimeTicker

/** A use case that reloads its cards on a timer, which its page pauses and resumes with itself. */
interface HomeHDRefreshable {
    val refresher: TimeTicker
}
