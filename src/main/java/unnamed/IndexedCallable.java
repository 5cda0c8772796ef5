/*
 * Callable that yields an IndexedResult for its index. Indexes 0 and 1 pass through; any other
 * value, such as 5 or -1, becomes 2.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int index;

    public IndexedCallable(int i) {
        this.index = i;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return new IndexedResult(0);
            case 1:
                return new IndexedResult(1);
            default:
                return new IndexedResult(2);
        }
    }
}
