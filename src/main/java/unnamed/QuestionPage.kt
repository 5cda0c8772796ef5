package unnamed

import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment

/**
 * A question page as its pager host sees it: a quiz page with its question, entering and leaving it,
 * its title and swiping. By default a page's [id] and [type] are those of the question group it shows
 * ([questionWrapper]), entering and leaving it change nothing, it shows its title and is not swiped away.
 */
interface QuestionPage : BaseQuizFragment {
    /** The question group the page shows; null while it shows none, or when the page gives [id] and [type] itself. */
    fun questionWrapper(): QuestionWrapper? = null
    val id: Long? get() = questionWrapper()?.question?.id
    val type: Int? get() = questionWrapper()?.question?.type
    fun onEnter() {}
    fun onLeave() {}
    fun shouldShowTitle(): Boolean = true
    fun isSwipeEnabled2(): Boolean = false
}
