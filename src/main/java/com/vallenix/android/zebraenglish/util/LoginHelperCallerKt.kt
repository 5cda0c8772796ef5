/*
 * Runs registration and then checks readiness. An error or an unready result leads to one wait and
 * one final try, and both tries share a single time limit.
 */
package com.vallenix.android.zebraenglish.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Tries the registration at most twice within [timeoutMs]; the second failure is rethrown.
 */
internal suspend fun awaitAccountIdentity(
    register: suspend () -> Unit,
    isReady: () -> Boolean,
    waitBeforeRetry: suspend () -> Unit,
    timeoutMs: Long,
): Boolean {
    val ready = withTimeoutOrNull(timeoutMs) {
        repeat(2) { attempt ->
            try {
                register()

                if (isReady()) return@withTimeoutOrNull true

                // Turning an unready result into an exception sends it down the same retry path as
                // a failed registration.
                throw IllegalStateException("guest registration completed but identity or Cookie is not ready")
            } catch (e: CancellationException) {
                // Rethrown so that a timeout's cancellation stops the block instead of counting as
                // a failed attempt.
                throw e
            } catch (e: Exception) {
                if (attempt == 1) throw e

                waitBeforeRetry()
            }
        }
        false
    }
    return ready == true
}
