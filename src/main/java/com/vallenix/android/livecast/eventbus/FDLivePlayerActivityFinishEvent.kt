package com.vallenix.android.livecast.eventbus

/** Posted when the live class player closes, for the mission it played. */
class FDLivePlayerActivityFinishEvent(val missionId: Int)
