package unnamed

/** Told when a paged reading question turns to another page. */
fun interface PageChangedListener {
    fun onPageChanged(pageIndex: Int)
}
