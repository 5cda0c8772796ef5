package com.vallenix.android.livecast.eventbus

/** Posted when a live class playback closes, for the mission it played. */
class LivePlaybackFinishEvent(val missionId: Int)
