package unnamed

import kotlinx.coroutines.CoroutineScope

/** Listens for the live module's finish events; updates run in the scope set here (none while null). */
interface LiveEventListener {
    var coroutineScope: CoroutineScope?
}
