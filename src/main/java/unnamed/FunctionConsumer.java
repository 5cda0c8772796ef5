/*
 * Adapts a Kotlin Function1 to ItemConsumer by passing each accepted value, together with the
 * function, to GroupVideoMicLivePresenter.applyCallback.
 */
package unnamed;

import com.vallenix.zebra.live.conan.group.videomic.GroupVideoMicLivePresenter;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ItemConsumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        GroupVideoMicLivePresenter.applyCallback(value, this.function);
    }
}
