/*
 * OutputStream over a session output buffer. Writes go straight to the buffer, and flush and close
 * both flush it. close only sets the closed flag and never closes the buffer. After close every
 * write throws IOException, while flush still reaches the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SessionOutputStream extends OutputStream {
    public final cz.msebera.android.httpclient.io.SessionOutputBuffer buffer;
    /**
     * Set once by close and never cleared.
     */
    public boolean closed = false;

    public SessionOutputStream(cz.msebera.android.httpclient.io.SessionOutputBuffer buffer) {
        cz.msebera.android.httpclient.util.Args.notNull(buffer, "Session output buffer");
        this.buffer = buffer;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Repeated close calls return here, so the buffer is flushed by close only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.buffer.flush();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.buffer.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        this.buffer.write(bytes, off, len);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        // Routes through the ranged write, so the closed check applies; a null array throws
        // NullPointerException at bytes.length.
        write(bytes, 0, bytes.length);
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        if (this.closed) {
            throw new IOException("Attempted write to closed stream.");
        }
        this.buffer.write(b);
    }
}
