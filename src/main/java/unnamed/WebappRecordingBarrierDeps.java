/*
 * Value holder for what a webapp recording barrier depends on. It holds two state flows, for
 * layout transition state and web command dispatch state, and a suspending function that applies a
 * native layout named by a string and yields a Result of Unit. Equality, hashing and the text form
 * all use these three fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class WebappRecordingBarrierDeps {
    @NotNull
    public final StateFlow<LayoutTransitionState> layoutTransitionState;

    @NotNull
    public final StateFlow<WebCommandDispatchState> webCommandDispatchState;

    /**
     * This is a Kotlin suspend function seen from Java: the second argument is the continuation,
     * and the returned Object is either the result or the coroutine suspension marker.
     */
    @NotNull
    public final Function2<String, Continuation<? super Result<Unit>>, Object> applyNativeLayout;

    public WebappRecordingBarrierDeps(@NotNull StateFlow<LayoutTransitionState> stateFlow, @NotNull StateFlow<WebCommandDispatchState> stateFlow2,
            @NotNull Function2<? super String, ? super Continuation<? super Result<Unit>>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(stateFlow, "layoutTransitionState");
        Intrinsics.checkNotNullParameter(stateFlow2, "webCommandDispatchState");
        this.layoutTransitionState = stateFlow;
        this.webCommandDispatchState = stateFlow2;
        // The cast only narrows the wildcard type; the same function object is stored.
        this.applyNativeLayout = (Function2<String, Continuation<? super Result<Unit>>, Object>) (Function2) function2;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebappRecordingBarrierDeps)) {
            return false;
        }
        WebappRecordingBarrierDeps webappRecordingBarrierDeps = (WebappRecordingBarrierDeps) object;
        if (!Intrinsics.areEqual(this.layoutTransitionState, webappRecordingBarrierDeps.layoutTransitionState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webCommandDispatchState, webappRecordingBarrierDeps.webCommandDispatchState)) {
            return false;
        }
        // Lambdas do not override equals, so two holders built from separate lambdas are unequal
        // even if the lambdas behave the same.
        return Intrinsics.areEqual(this.applyNativeLayout, webappRecordingBarrierDeps.applyNativeLayout);
    }

    @Override
    public final int hashCode() {
        // With field hashes 1, 2 and 3 for the layout flow, the dispatch flow and the function,
        // this gives 3 + (2 + 1*31)*31 = 1026.
        return this.applyNativeLayout.hashCode() + ((this.webCommandDispatchState.hashCode() + (this.layoutTransitionState.hashCode() * 31)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "WebappRecordingBarrierDeps(layoutTransitionState=" + this.layoutTransitionState + ", webCommandDispatchState=" + this.webCommandDispatchState +
                ", applyNativeLayout=" + this.applyNativeLayout + ')';
    }

}
