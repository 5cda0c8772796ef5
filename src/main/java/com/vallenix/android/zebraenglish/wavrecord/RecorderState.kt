/*
 * Recorder lifecycle states: recording, paused or stopped.
 */
package com.vallenix.android.zebraenglish.wavrecord

enum class RecorderState {
    RECORDING, PAUSE, STOP
}
