package unnamed

/** A question page as its pager host sees it: its question, entering and leaving it, its title and swiping. */
interface QuestionPage {
    val id: Long?
    val type: Int?
    fun onEnter()
    fun onLeave()
    fun shouldShowTitle(): Boolean
    fun isSwipeEnabled2(): Boolean
}
