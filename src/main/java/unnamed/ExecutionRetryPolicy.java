/*
 * A camera RetryPolicy that answers every retry decision by passing the execution state to
 * RetryPolicy.a unchanged.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class ExecutionRetryPolicy implements RetryPolicy {
    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
