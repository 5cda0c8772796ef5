/*
 * Gives a Closeable whose close call does nothing and never throws.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableStub implements Closeable {
    @Override
    public void close() {
    }
}
