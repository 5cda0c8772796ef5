/*
 * Record pairing a nullable label and a fixed priority with a retry count; the count starts at 0
 * and is the only field that can change.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class RetryRecord {
    @Nullable
    public final String label;
    public final int priority;
    public int retryCount;

    public RetryRecord(String label, int priority) {
        this.label = label;
        this.priority = priority;
        this.retryCount = 0;
    }
}
