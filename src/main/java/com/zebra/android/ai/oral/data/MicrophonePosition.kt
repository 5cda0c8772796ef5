package com.zebra.android.ai.oral.data

/** Where the AI-oral layout puts the microphone, in dp on the layout's base. */
data class MicrophonePosition(
    val microphoneWidth: Float = 0f,
    val microphoneRight: Float = 0f,
    val microphoneBottom: Float = 0f
)
