package unnamed

import com.zebra.android.common.model.User
import kotlinx.coroutines.CompletableDeferred

/** Completes [ready] when a trial registration succeeds, and fails it when the registration fails. */
class RegistrationWaiter(private val ready: CompletableDeferred<Unit>) : RegistrationListener {
    override fun onRegisterSuccess(user: User?) {
        ready.complete(Unit)
    }

    override fun onRegisterFailed() {
        ready.completeExceptionally(IllegalStateException("trial registration failed"))
    }
}
