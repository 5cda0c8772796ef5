/*
 * Holds a ChineseEssayCoverTask and a CoverFragment in a function object that is applied to a
 * fragment transaction.
 */
package dormera.chineseessay.cover

import androidx.fragment.app.FragmentTransaction
import unnamed.CoverFragment

private class ChineseEssayCoverTaskLoadTransaction(
    private val task: ChineseEssayCoverTask,
    private val fragment: CoverFragment
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(fragmentTransactionInstance: FragmentTransaction) {
        throw NullPointerException()
    }
}
