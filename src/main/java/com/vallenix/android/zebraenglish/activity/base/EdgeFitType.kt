package com.vallenix.android.zebraenglish.activity.base

/** How one side of a view keeps clear of the system bars when the window draws under them. */
enum class EdgeFitType {
    NONE,
    PADDING,
    MARGIN,
}
