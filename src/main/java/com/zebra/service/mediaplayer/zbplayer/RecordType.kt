package com.zebra.service.mediaplayer.zbplayer

/** How the engine records: with the prompt beep erased from the take, or microphone with speaker on. */
enum class RecordType {
    TYPE_DEFAULT_BEEP_ERASE,
    TYPE_MICROPHONE_WITH_SPEAKER,
}
