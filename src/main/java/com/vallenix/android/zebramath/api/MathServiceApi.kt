package com.vallenix.android.zebramath.api

import java.util.concurrent.ConcurrentHashMap

/**
 * Entry to the math subject module, which keeps its missions' chapters. The module is not in this
 * program: it holds no math chapter, and a chapter marked finished (its report viewed) is only
 * remembered while the app runs.
 */
object MathServiceApi {
    private val finishedChapters = ConcurrentHashMap.newKeySet<Pair<Int, Int>>()

    /** The math chapter at [index] of the mission; null, as no math chapters are held. */
    @JvmStatic
    fun getMathChapter(missionId: Int, index: Int): MathChapter? = null

    @JvmStatic
    fun markChapterFinished(missionId: Int, index: Int) {
        finishedChapters.add(missionId to index)
    }

    @JvmStatic
    fun isChapterFinished(missionId: Int, index: Int): Boolean = (missionId to index) in finishedChapters
}
