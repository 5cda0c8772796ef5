/*
 * Value holder for a callback that takes a JSONObject. Equality, hash code and string form are all
 * derived from the callback alone, as in a Kotlin data class.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class ShowCountdownEvent {

    @NotNull
    public final Function1<JSONObject, Unit> callback;

    public ShowCountdownEvent(@NotNull Function1<? super JSONObject, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Narrowing the type to Function1<JSONObject, Unit> keeps calls valid, because any
        // function accepting a supertype of JSONObject also accepts a JSONObject.
        this.callback = (Function1<JSONObject, Unit>) callback;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowCountdownEvent)) {
            return false;
        }
        ShowCountdownEvent other = (ShowCountdownEvent) o;
        // Two events are equal only when their callbacks compare equal.
        if (!Intrinsics.areEqual(this.callback, other.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds the form ShowCountdownEvent(callback=…), closing it with a parenthesis.
        return ToStringSuffix.appendAndEnd(')', this.callback, new StringBuilder("ShowCountdownEvent(callback="));
    }
}
