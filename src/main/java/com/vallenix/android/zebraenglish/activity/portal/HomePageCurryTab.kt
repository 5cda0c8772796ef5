package com.vallenix.android.zebraenglish.activity.portal

/**
 * The tabs of the curry home screen, in their order (callers count tab indexes from LESSON, as
 * with [HomePageTab]).
 */
enum class HomePageCurryTab {
    LESSON,
    MISSION,
    READING,
    MISC,
}
