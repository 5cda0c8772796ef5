/*
 * Immutable event that carries one flag for disabling the teacher voice view. equals and hashCode
 * both depend only on that flag, so two events with the same flag are interchangeable, and
 * toString renders it as DisableTeacherVoiceViewEvent(disable=...).
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DisableTeacherVoiceViewEvent {
    public final boolean disable;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisableTeacherVoiceViewEvent)) {
            return false;
        }
        return this.disable == ((DisableTeacherVoiceViewEvent) obj).disable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.disable);
    }

    @Override
    @NotNull
    public final String toString() {
        return ToStringSuffix.appendAndEnd(')', this.disable, new StringBuilder("DisableTeacherVoiceViewEvent(disable="));
    }

    public DisableTeacherVoiceViewEvent(boolean disable) {
        this.disable = disable;
    }
}
