package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Passes each accepted value unchanged to the wrapped Kotlin function; its result is ignored.
 */
public final class ConsumerAdapter implements cf1 {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Function1 tmp0 = this.function;
        b84.g(tmp0, "$tmp0");
        tmp0.invoke(value);
    }
}
