package dormera.chneng.model

import com.yuantiku.android.common.data.BaseData

/**
 * What one read-along page shows and plays: its picture, its text with the audio and the start
 * time of each word, the word's pronunciation, and the leading and follow-up videos of the
 * video pre-read.
 */
class PageContent : BaseData() {
    var imageUrl: String? = null
    var text: String? = null
    var audioUrl: String? = null
    var wordStartTimes: List<Int>? = null
    var wordPronunciation: String? = null
    var leadingHdVideoUrl: String? = null
    var followHdVideoUrl: String? = null
}
