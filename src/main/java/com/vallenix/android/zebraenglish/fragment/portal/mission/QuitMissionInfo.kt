package com.vallenix.android.zebraenglish.fragment.portal.mission

import java.io.Serializable

/** The mission a child just quit ("broadcast_quit_mission"), for home's promotion pop-ups. */
data class QuitMissionInfo(
    val missionId: Int = 0,
    val isAllChaptersFinished: Boolean = false,
    val subjectFromDetailPage: Int = 0,
) : Serializable
