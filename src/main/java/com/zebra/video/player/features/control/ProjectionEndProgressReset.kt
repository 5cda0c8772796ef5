/*
 * Runnable that resets the control view: playing set, seeking cleared, progress zeroed.
 */
package com.zebra.video.player.features.control

class ProjectionEndProgressReset(val view: DefaultControlView) : Runnable {

    override fun run() {
        view.setPlaying(true)
        view.isSeeking = false
        view.binding.progressView.progress = 0
        view.updateProgress(0)
    }
}
