package com.vallenix.android.zebraenglish.chapter

/** The essay written in a writing chapter: its conversation and its text. */
data class WritingWork(
    val conversationId: String,
    val content: String
)
