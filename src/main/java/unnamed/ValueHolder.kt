/*
 * Keeps the pager's page count in a field that starts at 1 and returns the last value set.
 */
package unnamed

import zchneng.starcoin.StarCoinPagerBase

class ValueHolder : StarCoinPagerBase() {

    @JvmField
    var value = 1

    override fun setPageCount(pageCount: Int) {
        value = pageCount
    }

    override fun getPageCount(): Int {
        return value
    }
}
