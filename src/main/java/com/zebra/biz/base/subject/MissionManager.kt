package com.zebra.biz.base.subject

import com.vallenix.android.zebraenglish.lesson.data.UserMission
import java.util.concurrent.ConcurrentHashMap

/** The user missions the app has loaded, by id: lists put them here, mission pages read them back. */
class MissionManager {
    private val missions = ConcurrentHashMap<Int, UserMission>()

    fun putMission(userMission: UserMission) {
        missions[userMission.id] = userMission
    }

    /** Replaces the mission held under the same id (or adds it). */
    fun updateMission(userMission: UserMission) = putMission(userMission)

    fun add(userMission: UserMission) = putMission(userMission)

    fun getMission(id: Int): UserMission? = missions[id]
}
