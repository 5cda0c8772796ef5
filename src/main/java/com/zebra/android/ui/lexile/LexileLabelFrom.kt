package com.zebra.android.ui.lexile

/** Where a Lexile label is shown; value is the page code its click events carry. */
enum class LexileLabelFrom(val value: Int) {
    MISSION(1),
    EPISODE_COVER(2),
}
