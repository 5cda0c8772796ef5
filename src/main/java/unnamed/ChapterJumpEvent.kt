package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter

/** Posted on the EventBus as the next chapter is entered directly (a continue type). */
data class ChapterJumpEvent(val chapter: Chapter?)
