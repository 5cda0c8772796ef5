package com.zebra.android.ai.oral.recordreplay

/** Identity suspend wrapper for boolean flags. */
internal suspend fun identityFlag(value: Boolean) = value
