/*
 * Marks a Kotlin one-argument function type with its parameter and result types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedFunction<P, R> extends Function1<P, R> {
}
