/*
 * When called, returns the length of the array the source gives at that moment, boxed as an
 * Integer; each call fetches the array afresh.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ArrayLengthCallable implements Callable {
    public final ArrayProvider.Source source;

    public ArrayLengthCallable(ArrayProvider.Source source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return Integer.valueOf(this.source.getArray().length);
    }
}
