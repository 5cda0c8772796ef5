/*
 * A Kotlin one-argument function from P to R, called through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform<P, R> extends Function1<P, R> {
}
