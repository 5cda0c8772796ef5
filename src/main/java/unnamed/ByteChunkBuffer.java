/*
 * Plain mutable holder pairing a byte stream with an offset and a length.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteChunkBuffer {

    public ByteArrayOutputStream buffer;
    public int offset;
    public int length;
}
