package com.zebra.service.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** Switching between the children of one account. */
class ChangeKidHelper {

    class State {
        private val changing = AtomicBoolean(false)

        fun isChanging(): AtomicBoolean = changing
    }

    /** A page's request to switch the account's current child to [kidId]. */
    class ChangeRequest(val kidId: Int)

    /** The switch requests, handed to the one page that carries them out (home). */
    class ChangeRequests internal constructor(private val flow: MutableSharedFlow<ChangeRequest>) {
        /** Asks the home page to switch to [kidId] (see SwitchUserHDDialog). */
        fun request(kidId: Int) {
            flow.tryEmit(ChangeRequest(kidId))
        }

        fun observe(scope: CoroutineScope, onRequest: (ChangeRequest) -> Unit) {
            scope.launch { flow.collect { onRequest(it) } }
        }
    }

    private val state = State()

    private val requests = ChangeRequests(MutableSharedFlow(extraBufferCapacity = 1))

    /** The child the account uses now; 0 until a switch. */
    @Volatile
    var currentKidId: Int = 0

    /** Whether the home header offers switching children; on unless turned off. */
    var isChangeUserEnable: Boolean = true

    fun getState(): State = state

    fun changeRequests(): ChangeRequests = requests
}
