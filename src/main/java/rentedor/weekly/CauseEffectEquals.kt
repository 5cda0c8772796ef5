/*
 * Treats a source-target pair as matched only when the two indices are equal.
 */
package rentedor.weekly

internal object CauseEffectEquals : (Int, Int) -> Boolean {
    override fun invoke(source: Int, target: Int): Boolean {
        return source == target
    }
}
