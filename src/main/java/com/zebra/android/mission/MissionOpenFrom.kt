package com.zebra.android.mission

/** Where a mission was opened from; the launchers' shorter forms pass DEFAULT. */
enum class MissionOpenFrom {
    DEFAULT,
}
