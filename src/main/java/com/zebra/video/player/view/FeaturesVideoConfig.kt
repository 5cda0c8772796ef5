package com.zebra.video.player.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import unnamed.QualityOption

/**
 * What a features video view plays ([uri]) and how; [stateObserver] hears its playback state
 * (com.zebra.service.mediaplayer.core.state.State) while [lifecycleOwner] is alive; [qualities] are
 * the qualities the video's data holds, each with its source, which its control bar offers (the first
 * plays at the start, in place of [uri]).
 */
data class FeaturesVideoConfig(
    val lifecycleOwner: LifecycleOwner,
    val uri: String,
    val isMuted: Boolean = false,
    val isResetWhenComplete: Boolean = false,
    val isAutoPlay: Boolean = true,
    val isAutoReuseSurface: Boolean = false,
    val isPlayParallel: Boolean = false,
    val stateObserver: Observer<Any>? = null,
    val qualities: List<QualityOption> = emptyList()
)
