/*
 * Callable that produces a new ResultHolder on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NewInstanceCallable implements Callable<Object> {
    @Override
    public final Object call() throws Exception {
        return new ResultHolder();
    }
}
