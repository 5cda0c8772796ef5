/*
 * Holds two event flows, one for refresh signals and one for episode messages, plus a nullable
 * presenter shared through the view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowViewModel : ViewModel() {
    val refreshEvents = MutableSharedFlow<Unit>()
    val messageEvents = MutableSharedFlow<EpisodeEvent>()

    var presenter: ScreenPresenter? = null
}
