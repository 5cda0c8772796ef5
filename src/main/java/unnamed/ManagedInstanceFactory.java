/*
 * A Callable that builds a new ManagedInstance on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ManagedInstanceFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        return new ManagedInstance();
    }
}
