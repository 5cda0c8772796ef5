/*
 * View model holding Compose state for room marks. It keeps the selected index, starting at 0, the
 * shown and pending mark lists, and optional callbacks for selecting or dismissing a mark.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.zebra.android.ai.oral.usecase.walkthrough.model.RoomMarkVO

class RoomMarkViewModel : ViewModel() {
    var onMarkSelected: ((RoomMarkVO) -> Unit)? = null
    var onMarkDismissed: ((RoomMarkVO) -> Unit)? = null
    val selectedIndex = mutableStateOf(0)
    val roomMarks = mutableStateOf<List<RoomMarkItem>>(listOf())
    val pendingMarks = mutableStateOf<List<RoomMarkItem>>(listOf())
}
