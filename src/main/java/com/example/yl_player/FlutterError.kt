package com.example.yl_player

/** An error sent back to Flutter over the player's channel: a code, a message and details. */
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable(message)
