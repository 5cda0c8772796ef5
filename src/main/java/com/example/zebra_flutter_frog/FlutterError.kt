package com.example.zebra_flutter_frog

/** The error a host API method throws to answer Dart with [code, message, details]. */
class FlutterError(val code: String, override val message: String? = null, val details: Any? = null) : Throwable()
