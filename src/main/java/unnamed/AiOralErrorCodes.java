/*
 * Builds three sub-errors of one parent error with code "93" once, in the static initializer. Each
 * field holds the result of subError for code "0", "2001" or "2002", so callers share the same
 * instances.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.ai.oral.AiOralError;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AiOralErrorCodes {
    @NotNull
    public static final AiOralError subErrorZero;
    @NotNull
    public static final AiOralError subError2001;
    @NotNull
    public static final AiOralError subError2002;

    static {
        AiOralError error = new AiOralError("93");
        subErrorZero = error.subError("0");
        subError2001 = error.subError("2001");
        subError2002 = error.subError("2002");
    }
}
