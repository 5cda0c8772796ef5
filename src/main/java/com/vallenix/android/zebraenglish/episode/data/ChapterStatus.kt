package com.vallenix.android.zebraenglish.episode.data

/** A chapter's state in an episode. A higher [status] is further along: LOCK, UNLOCK, FINISH. */
enum class ChapterStatus(val status: Int) {
    LOCK(0),
    UNLOCK(1),
    FINISH(2);

    companion object {
        /** The state for a status value; an unknown value counts as LOCK. */
        @JvmStatic
        fun of(status: Int): ChapterStatus = values().firstOrNull { it.status == status } ?: LOCK
    }
}
