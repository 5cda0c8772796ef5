package unnamed;

import cz.msebera.android.httpclient.util.Args;

import java.util.Date;
import java.util.concurrent.locks.Condition;

/**
 * Lets a single thread wait on a
 * {@link java.util.concurrent.locks.Condition Condition}.
 *
 * @see java.util.concurrent.locks.Condition
 */
@Deprecated
public final class ConditionWaiter {

    public final Condition condition;

    /**
     * Thread currently inside await, or null; a non-null value makes any other caller fail.
     */
    public Thread waitingThread;
    /**
     * Checked before and after waiting; once true, every await throws InterruptedException.
     */
    public boolean interrupted;

    /**
     * Creates a new condition waiter for the given condition.
     *
     * @param condition the condition to wait on
     */
    public ConditionWaiter(final Condition condition) {
        Args.notNull(condition, "Condition");
        this.condition = condition;
    }

    /**
     * Waits until the condition is signalled or the deadline is reached.
     *
     * @param deadline  the deadline, or {@code null} for unlimited wait
     *
     * @return  {@code true} if the condition was signalled,
     *          {@code false} if the deadline elapsed
     *
     * @throws IllegalStateException
     *         if another thread is already waiting on this object
     * @throws InterruptedException
     *         if this waiter has been interrupted,
     *         or if the calling thread is interrupted
     */
    public final boolean await(final Date deadline) throws InterruptedException {

        if (this.waitingThread != null) {
            throw new IllegalStateException(
                    "A thread is already waiting on this object." +
                            "\ncaller: " + Thread.currentThread() +
                            "\nwaiter: " + this.waitingThread);
        }

        if (this.interrupted) {
            throw new InterruptedException("Operation interrupted");
        }

        this.waitingThread = Thread.currentThread();

        try {
            final boolean success;
            if (deadline != null) {
                // awaitUntil returns false if the deadline passes without a signal.
                success = this.condition.awaitUntil(deadline);
            } else {
                this.condition.await();
                success = true;
            }

            // Rechecked after waking, so a flag set during the wait wins over a signal.
            if (this.interrupted) {
                throw new InterruptedException("Operation interrupted");
            }
            return success;
        } finally {
            // Cleared even on exception, so the waiter can be used again.
            this.waitingThread = null;
        }
    }

}
