/*
 * Gives OkHttp a fresh CallFinishEventListener for every call it creates. Every listener shares
 * the one onCallFinish function held by this factory, which receives CallStats when a call
 * finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;

import org.jetbrains.annotations.NotNull;

public final class CallFinishEventListenerFactory implements EventListener.Factory {

    @NotNull
    public final Function1<CallStats, Unit> onCallFinish;

    public CallFinishEventListenerFactory(@NotNull Function1<? super CallStats, Unit> onCallFinish) {
        Intrinsics.checkNotNullParameter(onCallFinish, "onCallFinish");
        // A function that accepts any supertype of CallStats also accepts CallStats, so narrowing
        // the wildcard in this cast is sound.
        this.onCallFinish = (Function1<CallStats, Unit>) onCallFinish;
    }

    @Override
    @NotNull
    public EventListener create(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new CallFinishEventListener(this.onCallFinish, call);
    }

}
