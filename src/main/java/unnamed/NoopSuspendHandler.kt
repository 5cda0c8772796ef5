/*
 * A SuspendablePresenter that does nothing; each call returns Unit at once, so await never
 * suspends.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

object NoopSuspendHandler : SuspendablePresenter {
    override fun prepare(lambda: SuspendLambda): Any? = Unit

    override suspend fun await() = Unit

    override fun show() = Unit
}
