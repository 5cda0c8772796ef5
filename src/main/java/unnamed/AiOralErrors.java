/*
 * Holds a fixed set of AiOralError constants keyed by six-digit code strings. All of them are
 * created once, in the static initializer, when the class first loads, so every read of a field
 * returns that same shared instance.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.ai.oral.AiOralError;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AiOralErrors {

    @NotNull
    public static final AiOralError ERROR_910101;

    @NotNull
    public static final AiOralError ERROR_910201;

    @NotNull
    public static final AiOralError ERROR_910202;

    @NotNull
    public static final AiOralError ERROR_910203;

    @NotNull
    public static final AiOralError ERROR_910204;

    @NotNull
    public static final AiOralError ERROR_910303;

    @NotNull
    public static final AiOralError ERROR_910304;

    @NotNull
    public static final AiOralError ERROR_910303_ALT;

    static {
        ERROR_910101 = new AiOralError("910101");
        // Some errors are constructed without being kept.
        new AiOralError("910102");
        ERROR_910201 = new AiOralError("910201");
        ERROR_910202 = new AiOralError("910202");
        ERROR_910203 = new AiOralError("910203");
        ERROR_910204 = new AiOralError("910204");
        new AiOralError("910301");
        new AiOralError("910302");
        ERROR_910303 = new AiOralError("910303");
        ERROR_910304 = new AiOralError("910304");
        new AiOralError("910301");
        new AiOralError("910302");
        // A second object built from the same code string as ERROR_910303, so comparing these two
        // fields with == gives false.
        ERROR_910303_ALT = new AiOralError("910303");
    }
}
