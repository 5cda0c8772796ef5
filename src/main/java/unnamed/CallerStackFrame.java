/*
 * Links a stack frame to its caller's frame, either of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface CallerStackFrame {
    @Nullable
    CallerStackFrame getCallerFrame();

    @Nullable
    StackTraceElement getStackTraceElement();
}
