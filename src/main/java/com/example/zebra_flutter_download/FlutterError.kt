package com.example.zebra_flutter_download

/** An error sent back to Flutter over this plugin's channels: a code, a message and details. */
class FlutterError(
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable(message)
