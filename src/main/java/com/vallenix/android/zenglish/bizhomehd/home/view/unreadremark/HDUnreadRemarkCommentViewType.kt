package com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark

/** The view the unread remark card draws its remark with, chosen from the remark's kind. */
enum class HDUnreadRemarkCommentViewType {
    MATH_VIDEO,
    VIDEO,
    THUMBNAIL,
    ANIMATION,
    VOICE,
}
