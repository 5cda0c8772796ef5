package com.zebra.android.ai.oral.replay.model

/** Replay info of an episode, handed to ReplayInfoListener.onReplayInfoLoaded; its users read no member of it. */
class NewEpisodeReplayInfo
