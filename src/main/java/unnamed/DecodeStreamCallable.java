/*
 * Wraps a file stream so that StreamDecoder.decode runs on whichever thread calls call(). The
 * decode call gets a null second argument and true.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.concurrent.Callable;

public final class DecodeStreamCallable implements Callable {
    public final FileInputStream stream;

    public DecodeStreamCallable(FileInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final Object call() throws Exception {
        return StreamDecoder.decode(this.stream, null, true);
    }
}
