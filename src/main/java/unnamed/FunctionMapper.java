/*
 * Adapts a Kotlin Function1 to ThrowingFunction, casting each result to MappedSource, so any other
 * result type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements ThrowingFunction {
    public final Function1 transform;

    public FunctionMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object input) {
        return (MappedSource) this.transform.invoke(input);
    }
}
