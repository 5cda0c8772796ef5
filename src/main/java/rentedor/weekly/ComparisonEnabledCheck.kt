/*
 * Allows interaction only once the fragment is initialized and only outside capture mode.
 */
package rentedor.weekly

internal class ComparisonEnabledCheck(
    val fragment: WeeklyMatchingFragment,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.initialized && !fragment.isWeeklyCapture()
    }
}
