package com.zebra.biz.home

import com.zebra.service.misc.ZebraMiscApi

/** The home business service. */
object HomeServiceApi {

    /** Jobs run once per process on its first launch: the device info is read afresh. */
    @JvmStatic
    fun doColdBootJobs() {
        ZebraMiscApi.getDeviceInfoUtils().refresh()
    }
}
