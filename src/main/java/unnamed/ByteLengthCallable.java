/*
 * Reports how many bytes a loader yields, so the load can be handed to any executor that runs
 * Callable tasks.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {
    public final ByteSource.Loader source;

    public ByteLengthCallable(ByteSource.Loader source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        // The byte count comes back boxed as an Integer, and any exception thrown by load()
        // propagates out of call().
        return source.load().length;
    }
}
