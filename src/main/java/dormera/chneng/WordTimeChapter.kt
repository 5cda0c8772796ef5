package dormera.chneng

import com.vallenix.android.zebraenglish.episode.data.Chapter

/** A word-time chapter (type 19): its end page may show one image instead of the text pages. */
open class WordTimeChapter : Chapter() {
    var endPageImageUrl: String? = null
}
