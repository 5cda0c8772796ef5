package com.zebra.video.player.videoview

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * What a video view lends its features and control view: the lifecycle their observers follow and
 * the scope their player work runs in.
 */
interface VideoViewDelegate {
    val viewLifecycleOwner: LifecycleOwner

    val playerScope: CoroutineScope
}
