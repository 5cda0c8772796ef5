package com.zebra.android.ui.difficulty

/** Where a difficulty badge is shown; [attributeValue] is its value of the `difficultyBadgeVariant` attribute. */
enum class DifficultyBadgeVariant(val attributeValue: Int) {
    MISSION_LARGE(0),
    MISSION_SMALL(1),
    EPISODE_CHAPTER(2),
    PHONE(3),
}
