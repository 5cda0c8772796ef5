/*
 * A comparison pair is correct when the source's pair index equals the slot index, clamped to at
 * most 2.
 */
package rentedor.weekly

internal class ComparisonMatchCheck(
    val fragment: WeeklyMatchingFragment,
) : (Int, Int) -> Boolean {
    override fun invoke(source: Int, target: Int): Boolean {
        return fragment.pairIndices[source] == minOf(target, 2)
    }
}
