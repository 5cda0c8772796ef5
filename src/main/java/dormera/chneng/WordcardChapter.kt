package dormera.chneng

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Quiz
import dormera.model.Wordcard

/**
 * A word card chapter (types 1 and 27): its word cards, shown by display type as word pages,
 * box pages or the hamster game, or its quiz (display types 4 and 24; without a quiz, type 4 asks
 * [questions]).
 */
open class WordcardChapter : Chapter() {
    var wordcards: List<Wordcard>? = null
    var quiz: Quiz? = null
    var questions: List<Question>? = null
    /** The word cards the chapter's finish page shows. */
    var finishPageWordcards: List<Wordcard>? = null
}
