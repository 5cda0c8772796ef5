package unnamed

/**
 * Orders a quiz's question groups by the quiz position of each group's first question:
 * direction 1 from first to last, -1 the other way. Empty groups go last.
 */
class GroupOrderComparator(private val direction: Int) : Comparator<List<QuestionWrapper>> {
    override fun compare(a: List<QuestionWrapper>, b: List<QuestionWrapper>): Int {
        val first = a.firstOrNull()?.originalIndex ?: return if (b.isEmpty()) 0 else 1
        val second = b.firstOrNull()?.originalIndex ?: return -1
        return direction * first.compareTo(second)
    }
}
