package com.vallenix.android.zebraenglish.exhibit.data

/**
 * The kinds of remark (ShowRemark.type) that the home card tells apart: a voice remark, the video
 * remarks (made by the teacher, on spelling, mixed with the work on screen), voice remarks on a
 * picture of the work (spliced, on calligraphy) and animated remarks. No file gives the numbers
 * the server sends; these are this program's, and the local backend's data follows them.
 */
enum class ShowRemarkType(val type: Int) {
    AUDIO(1),
    CUSTOM_VIDEO(2),
    SPELLING_VIDEO(3),
    HYBRID_VIDEO(4),
    SPLICED_AUDIO(5),
    CALLIGRAPHY_REMARK_AUDIO(6),
    ANIMATION(7),
}
