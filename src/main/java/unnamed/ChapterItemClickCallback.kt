package unnamed

/** A tap on a chapter row, by its adapter position. */
interface ChapterItemClickCallback {
    fun onClick(position: Int)
}
