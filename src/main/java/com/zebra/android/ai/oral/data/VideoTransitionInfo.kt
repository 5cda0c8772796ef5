package com.zebra.android.ai.oral.data

/** A video transition the AI oral class asks its view to play. */
class VideoTransitionInfo
