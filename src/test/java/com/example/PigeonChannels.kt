package com.example

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Plays the Dart side of a Pigeon channel: sends [args] in the plugin's codec and returns the decoded reply. */
@Suppress("UNCHECKED_CAST")
fun <T> BinaryMessenger.pigeon(channel: String, codec: MessageCodec<T>, args: Any?): Any? {
    var answer: Any? = "no reply"
    send(channel, codec.encodeMessage(args as T)) { reply -> answer = codec.decodeMessage(reply) }
    return answer
}
