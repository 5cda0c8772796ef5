package com.zebra.android.common.mission

/** Names one card of the lesson lists: its uniqId, its card type and its source. */
data class UniqIdWrapper(val uniqId: String, val type: Int, val source: Int)
