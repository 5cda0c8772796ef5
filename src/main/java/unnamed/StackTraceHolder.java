/*
 * Holds a stack trace array, a mutable depth that starts at 1 and a fixed skip count; the array is
 * stored without copying.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StackTraceHolder {
    @NotNull
    public final StackTraceElement[] stackTrace;
    public int depth;
    public final int skipCount;

    public StackTraceHolder(@NotNull StackTraceElement[] stackTrace, int skipCount) {
        this.stackTrace = stackTrace;
        this.depth = 1;
        this.skipCount = skipCount;
    }
}
