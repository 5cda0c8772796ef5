package com.zebra.service.recognize

import com.vallenix.android.network.storage.NetworkStore
import com.zebra.android.common.util.Type

/**
 * The video recorder's scoring endpoints, one websocket per scorer, on paths this port chose (no
 * file names them). The network store's "host.recognize.str" (a ws:// base such as
 * ws://127.0.0.1:9000/) wins; otherwise an online host type selects the production host and any
 * other the test host, rereading the host type on every call.
 */
class RecognizeAudioApi {

    fun getAlignCharacterUrl(): String = url("align-character")

    fun getRecognizeUrl(): String = url("recognize")

    fun getTextAlignCharacterUrl(): String = url("text-align-character")

    fun getConversationUrl(): String = url("conversation")

    fun getGenQuestionUrl(): String = url("gen-question")

    private fun url(path: String): String {
        val custom = NetworkStore.getPreferences().getString("host.recognize.str", "")
        val base = when {
            !custom.isNullOrEmpty() -> if (custom.endsWith("/")) custom else "$custom/"
            NetworkStore.getInstance().hostType == Type.ONLINE.getName() -> "wss://speech.tutor-prod.example/conan-moment-scorer/"
            else -> "wss://conan.tutor-test.example/conan-moment-scorer/"
        }
        return base + path
    }
}
