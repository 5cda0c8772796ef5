/*
 * ViewModel that keeps the play controller plus started and paused flags across configuration
 * changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

class PlayControllerViewModel(val playController: PlayController) : ViewModel() {

    var hasStarted: Boolean = false

    var isPaused: Boolean = false

    var isPausedByEvent: Boolean = false
}
