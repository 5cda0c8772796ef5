package zchneng.starcoin

/** Pages through the star coin records; subclasses keep the page count. */
abstract class StarCoinPagerBase {
    abstract fun setPageCount(pageCount: Int)

    abstract fun getPageCount(): Int
}
