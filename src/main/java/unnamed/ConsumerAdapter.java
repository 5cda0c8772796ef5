/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer: each accepted value goes to the
 * function, and its result is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Function1 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(value);
    }
}
