package unnamed

/** One entry of the share grid: what a tap runs, its label and its icon. */
class ShareItem(val onClick: Runnable?, val text: String?, val imageRes: Int)
