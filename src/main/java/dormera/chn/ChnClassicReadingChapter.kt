package dormera.chn

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.yuantiku.android.common.data.BaseData

/** A classic-reading chapter: its contents, each a Chinese book (its cover is the report's picture). */
class ChnClassicReadingChapter : Chapter() {
    var contents: List<ChnClassicReadingContent>? = null
}

class ChnClassicReadingContent : BaseData() {
    var chineseBook: ChineseBook? = null
}

class ChineseBook : BaseData() {
    var coverImageUrl: String? = null
}
