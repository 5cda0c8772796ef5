package com.vallenix.android.zebraenglish.activity.portal

/** The tabs of the home screen, in their order (callers use the ordinals as tab indexes). */
enum class HomePageTab {
    LESSON,
    MISSION,
    READING,
    MISC,
}
