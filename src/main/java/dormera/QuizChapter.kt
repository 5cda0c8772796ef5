package dormera

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Quiz

/** A chapter played as a quiz: its questions come with it. */
open class QuizChapter : Chapter() {
    var quiz: Quiz? = null
}
