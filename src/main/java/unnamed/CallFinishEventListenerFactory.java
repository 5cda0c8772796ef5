package unnamed;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp asks this factory for one listener per call. Every listener shares the same onCallFinish.
 */
public final class CallFinishEventListenerFactory implements EventListener.Factory {

    @NotNull
    public final Function1<CallStats, UnitValue> onCallFinish;

    public CallFinishEventListenerFactory(@NotNull Function1<? super CallStats, UnitValue> onCallFinish) {
        KotlinIntrinsics.checkNotNullParameter(onCallFinish, "onCallFinish");
        this.onCallFinish = (Function1<CallStats, UnitValue>) onCallFinish;
    }

    @Override
    @NotNull
    public EventListener create(@NotNull Call call) {
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        // A new listener per call, bound to that call.
        return new CallFinishEventListener(this.onCallFinish, call);
    }

}
