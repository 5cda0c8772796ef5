package com.zebra.android.ai.oral

/**
 * An AI-oral error code. A sub error's code is this code followed by the sub code, the way the
 * six-digit codes of AiOralErrors read ("91" + "0101").
 */
class AiOralError(val code: String) {
    fun subError(subCode: String): AiOralError = AiOralError(code + subCode)

    override fun toString(): String = code
}
