package com.vallenix.android.zebraenglish.record.websocket.data

/** Tells the scoring socket that the recording has ended and the final result is wanted. */
class StopUpstreamMessage : BaseUpstreamMessage() {
    init {
        // After init (1) and data packets (2).
        type = 3
    }
}
