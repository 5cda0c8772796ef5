/*
 * Opcodes for video control: 1 resumes, 0 pauses and -1 marks an invalid code.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

enum class VideoControlWKSOpCode(val value: Int) {
    RESUME(0x1),
    PAUSE(0x0),
    INVALID(-1);
}
