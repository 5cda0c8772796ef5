package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines from a file stream through one 8192-byte buffer. readLine and close lock on the
 * stream, so calls from several threads run one at a time. After close, every readLine throws
 * IOException.
 */
public final class LineReader implements Closeable {
    private static final byte CR = 13;
    private static final byte LF = 10;
    public final Charset charset;
    /**
     * Buffered data is stored here
     */
    public byte[] buf;
    /**
     * Initial offset of the buffered data
     */
    public int bufPos;
    /**
     * Length of the buffered data
     */
    public int bufEnd;
    public final FileInputStream inputStream;

    /**
     * Constructs a new {@code LineReader} with capacity 8k.
     *
     * @param in the {@link FileInputStream} from which this object should
     *           read lines.
     * @param charset the {@link Charset} used to decode data; only
     *        {@link IoCharsets#SUPPORTED} is accepted.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // Throwing null raises NullPointerException, so a null charset fails here.
            throw null;
        }
        // Only IoCharsets.SUPPORTED passes, which is what lets the decode below treat
        // UnsupportedEncodingException as impossible.
        if (!charset.equals(IoCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        buf = new byte[8192];
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException for underlying {@code FileInputStream} problems.
     */
    public String readLine() throws IOException {
        // End of file throws EOFException instead of returning null. Bytes after the last LF are
        // never returned as a line.
        synchronized (inputStream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if we are at the end of the buffered data.
            if (bufPos >= bufEnd) {
                fillBuf();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = bufPos; i != bufEnd; ++i) {
                if (buf[i] == LF) {
                    // The i != bufPos test keeps the CR check inside this line, since buf[i - 1]
                    // at bufPos would belong to the previous line. "ab\r\n" gives "ab"; "\n" alone
                    // gives "".
                    int lineEnd = (i != bufPos && buf[i - 1] == CR) ? i - 1 : i;
                    String res = new String(buf, bufPos, lineEnd - bufPos, charset.name());
                    bufPos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufEnd - bufPos + 80) {
                @Override
                public String toString() {
                    // A CR ending one fill, with its LF starting the next, was already copied into
                    // out. It is dropped here.
                    int length = (count > 0 && buf[count - 1] == CR) ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset
                    }
                }
            };

            while (true) {
                out.write(buf, bufPos, bufEnd - bufPos);
                // Mark unfilled
                bufEnd = -1;
                fillBuf();

                // Try to find LF in the buffered data and return the line if successful.
                for (int i = bufPos; i != bufEnd; ++i) {
                    if (buf[i] == LF) {
                        if (i != bufPos) {
                            out.write(buf, bufPos, i - bufPos);
                        }
                        bufPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes the reader by closing the underlying {@code FileInputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for underlying {@code FileInputStream} problems.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // A second close does nothing.
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Fills the buffer with more data.
     *
     * @throws IOException for underlying {@code FileInputStream} problems.
     */
    private void fillBuf() throws IOException {
        int result = inputStream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufPos = 0;
        bufEnd = result;
    }
}
