package unnamed

import com.vallenix.android.zebraenglish.fragment.BaseQuizFragment

/**
 * A question page as its pager host sees it: a quiz page with its question, entering and leaving it,
 * its title and swiping.
 */
interface QuestionPage : BaseQuizFragment {
    val id: Long?
    val type: Int?
    fun onEnter()
    fun onLeave()
    fun shouldShowTitle(): Boolean
    fun isSwipeEnabled2(): Boolean
}
