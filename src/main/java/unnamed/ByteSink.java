/*
 * Abstract destination that accepts a byte array slice given by offset and length.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
