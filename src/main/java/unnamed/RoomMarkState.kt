/*
 * Compose state holder that pairs a label and its mark data with an observable selection flag
 * starting false.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.zebra.android.ai.oral.usecase.walkthrough.model.RoomMarkVO

@Stable
class RoomMarkState(
    val label: String,
    val data: RoomMarkVO
) {
    val selected = mutableStateOf(false)
}
