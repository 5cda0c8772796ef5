package com.zebra.biz.home

import android.content.Context
import com.zebra.android.mission.MissionOpenFrom
import com.zebra.service.misc.ZebraMiscApi
import unnamed.MissionLauncher
import zalvolin.util.MissionUtils

/** The home business service. */
object HomeServiceApi {

    /** Jobs run once per process on its first launch: the device info is read afresh. */
    @JvmStatic
    fun doColdBootJobs() {
        ZebraMiscApi.getDeviceInfoUtils().refresh()
    }

    /**
     * Opens a mission of the schedule by its user mission id, mission id, day (-1: none) and
     * subject, through the mission's cover page.
     */
    val missionUtils: MissionLauncher = object : MissionLauncher {
        override fun openMission(
            context: Context, userMissionId: Long, missionId: Int, userMissionDate: Int, subject: Int,
            missionOpenFrom: MissionOpenFrom
        ) {
            MissionUtils.openMission(
                context, userMissionId.toInt(), missionId, userMissionDate.takeIf { it != -1 }?.toString(), subject
            )
        }
    }
}
