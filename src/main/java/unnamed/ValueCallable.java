/*
 * Sub-interface of Callable that adds no methods of its own.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ValueCallable<T> extends Callable<T> {
}
