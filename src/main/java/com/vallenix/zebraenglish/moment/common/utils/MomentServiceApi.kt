package com.vallenix.zebraenglish.moment.common.utils

/** The moment (video recording) module's services that other pages call. */
object MomentServiceApi {

    /** The video-record service's helper; set by the recording module while it is present. */
    interface ZebraVideoRecordServiceHelper {
        /** Stops the record service if its recording page was left without stopping it. */
        fun checkIfExitStopRecordService()
    }

    @JvmStatic
    var zebraVideoRecordServiceHelper: ZebraVideoRecordServiceHelper? = null
}
