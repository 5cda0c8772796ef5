/*
 * Turns a two-argument BiFunction into a one-argument function by fixing its first argument at
 * construction. apply passes the bound value first and the call's argument second, and lets any
 * exception propagate.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class PartialBiFunction<U, R, T> implements ThrowingFunction<U, R> {
    public final BiFunction<? super T, ? super U, ? extends R> function;

    public final T boundValue;

    public PartialBiFunction(Object value,
                      BiFunction function) {
        this.function = function;
        this.boundValue = (T) value;
    }

    @Override
    public final R apply(U value) throws Exception {
        return function.apply(boundValue, value);
    }
}
