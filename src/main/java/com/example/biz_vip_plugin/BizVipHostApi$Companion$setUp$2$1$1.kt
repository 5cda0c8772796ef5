/*
 * Turns the Result of a verifyParent call into the reply Dart reads from the channel: a
 * one-element list on success, or a three-element list on failure.
 */
package com.example.biz_vip_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** The verifyParent answer to Dart: [result], or [code, message, details] when it failed. */
class `BizVipHostApi$Companion$setUp$2$1$1`(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) {
        // This is null exactly when the call succeeded, and that decides which shape the reply
        // takes.
        val error = result.exceptionOrNull()
        reply.reply(
            if (error == null) listOf(result.getOrNull())
            else listOf(
                error.javaClass.simpleName,
                error.toString(),
                unnamed.ErrorTextBuilder.build(error, StringBuilder("Cause: "), ", Stacktrace: ", error)
            )
        )
    }
}
