/*
 * Callable that returns a new DefaultResult on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WrapperFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        return new DefaultResult();
    }
}
