package com.vallenix.android.zebraenglish.chapter

/** What happened in a chapter, as a chapter event tells the server. */
enum class EventType {
    CHAPTER_ENTER,
    CONVERSATION_FINISHED,
    CHAPTER_FINISHED
}
