/*
 * Adapts a Kotlin callback to cf1: each accepted value is passed, together with the callback, to
 * RollCallSpeakingPresenter.invokeCallback.
 */
package unnamed;

import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingPresenter;

import kotlin.jvm.functions.Function1;

public final class RollCallSpeakingConsumer implements cf1 {
    public final Function1 callback;

    public RollCallSpeakingConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // unnamed.cf1
    public final void accept(Object p0) {
        RollCallSpeakingPresenter.invokeCallback(p0, this.callback);
    }
}
