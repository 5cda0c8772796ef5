package com.vallenix.android.zebraenglish.chapter

import java.util.concurrent.ConcurrentHashMap

/** The chapter type each mission last jumped to as its next chapter, while the app runs. */
object ChapterJumpRecorder {
    private val lastJumps = ConcurrentHashMap<Int, Int>()

    @JvmStatic
    fun record(missionId: Int, chapterType: Int?) {
        if (chapterType == null) {
            lastJumps.remove(missionId)
        } else {
            lastJumps[missionId] = chapterType
        }
    }

    /** The chapter type recorded last for the mission, or null. */
    @JvmStatic
    fun lastJump(missionId: Int): Int? = lastJumps[missionId]
}
