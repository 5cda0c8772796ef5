/*
 * Process-wide payload-free signal; emissions without an active collector are lost.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object GlobalEvents {
    val eventFlow = MutableSharedFlow<Unit>()
}
