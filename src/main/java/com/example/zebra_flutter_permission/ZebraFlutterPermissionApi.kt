package com.example.zebra_flutter_permission

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Pigeon host API of the permission plugin: Dart asks for record audio, camera or storage access and
 * gets a Boolean. Channels "dev.flutter.pigeon.zebra_flutter_permission.ZebraFlutterPermissionApi.<method>",
 * standard codec.
 */
interface ZebraFlutterPermissionApi {
    companion object {
        @JvmStatic
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        /** A null api clears the handlers. */
        @JvmStatic
        fun setUp(binaryMessenger: BinaryMessenger, api: ZebraFlutterPermissionPlugin?) {
            val prefix = "dev.flutter.pigeon.zebra_flutter_permission.ZebraFlutterPermissionApi."
            BasicMessageChannel(binaryMessenger, prefix + "requestRecordAudioPermission", codec)
                .setMessageHandler(api?.let { RecordAudioPermissionHandler(it) })
            BasicMessageChannel(binaryMessenger, prefix + "requestCameraPermission", codec)
                .setMessageHandler(api?.let { CameraPermissionHandler(it) })
            BasicMessageChannel(binaryMessenger, prefix + "requestStoragePermission", codec)
                .setMessageHandler(api?.let { StoragePermissionHandler(it) })
        }
    }
}

/** Answers Dart with [granted], or [code, message, details] when the request failed. */
internal fun replyBoolean(reply: BasicMessageChannel.Reply<Any?>, result: Result<Boolean>) {
    val error = result.exceptionOrNull()
    if (error == null) {
        reply.reply(listOf(result.getOrNull()))
    } else {
        reply.reply(
            listOf(
                error.javaClass.simpleName,
                error.toString(),
                unnamed.ErrorTextBuilder.build(error, StringBuilder("Cause: "), ", Stacktrace: ", error)
            )
        )
    }
}

/** The record-audio request's answer to Dart. */
class `ZebraFlutterPermissionApi$Companion$setUp$1$1$1`(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) = replyBoolean(reply, result)
}

/** The camera request's answer to Dart. */
class `ZebraFlutterPermissionApi$Companion$setUp$2$1$1`(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) = replyBoolean(reply, result)
}

/** The storage request's answer to Dart. */
class `ZebraFlutterPermissionApi$Companion$setUp$3$1$1`(private val reply: BasicMessageChannel.Reply<Any?>) :
    (Result<Boolean>) -> Unit {
    override fun invoke(result: Result<Boolean>) = replyBoolean(reply, result)
}
