package unnamed

import com.yuantiku.android.common.frog.data.FrogData

/** A page that adds its own extras (the chapter's display type...) to the events it sends. */
interface FrogExtraProvider {
    fun onFrogData(data: FrogData) {
    }
}
