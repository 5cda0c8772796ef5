/*
 * Holds a PlayController and four playback flags, all false initially, that survive configuration
 * changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

/**
 * this model stores started/finished boolean
 */
class PlayControllerViewModel2(val playController: PlayController) : ViewModel() {
    var started = false
    var finished = false
    var pausedByUser = false
    var pausedByLifecycle = false
}
