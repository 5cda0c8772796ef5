/*
 * Holds a replay-free Intent flow, so intents emitted with no collector are lost.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow

class IntentFlowHolder {

    val intentFlow = MutableSharedFlow<Intent>()
}
