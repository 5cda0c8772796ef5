/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from an ArrayPool, and writes to
 * the file only when the array fills, on flush, or on close. count is the number of buffered bytes
 * and is shared by every write path. close flushes, closes the file even if flushing throws, then
 * hands the array back to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedFileOutputStream extends OutputStream {
    @NonNull
    public final FileOutputStream out;
    public final ArrayPool pool;
    /**
     * Borrowed from the pool at construction and set to null after close, so the stream must not
     * be written once closed.
     */
    public byte[] buffer;
    public int count;

    public BufferedFileOutputStream(@NonNull FileOutputStream out, @NonNull ArrayPool pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.get(65536, byte[].class);
    }

    /**
     * Copies as much as fits and writes the array out each time it fills. Example with a
     * 65536-byte array: with 1000 bytes buffered, a 70000-byte write copies 64536 bytes, writes
     * the full array, then buffers the last 5464. A zero-length write makes one empty pass and
     * changes nothing.
     */
    @Override
    public final void write(@NonNull byte[] b, int off, int len) throws IOException {
        int written = 0;
        do {
            int remaining = len - written;
            int start = off + written;
            // Nothing buffered and the rest does not fit: write it straight through.
            if (this.count == 0 && remaining >= this.buffer.length) {
                this.out.write(b, start, remaining);
                return;
            }
            int min = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(b, start, this.buffer, this.count, min);
            this.count += min;
            byte[] buf = this.buffer;
            int filled = this.count;
            if (filled == buf.length && filled > 0) {
                this.out.write(buf, 0, filled);
                this.count = 0;
            }
            written += min;
        } while (written < len);
    }

    @Override
    public final void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        byte[] buf = this.buffer;
        if (buf != null) {
            this.pool.put(buf);
            this.buffer = null;
        }
    }

    /**
     * Stores the byte first and writes the array as soon as it becomes full, so count is always
     * below the array length on return.
     */
    @Override
    public final void write(int b) throws IOException {
        byte[] buf = this.buffer;
        int index = this.count;
        int filled = index + 1;
        this.count = filled;
        buf[index] = (byte) b;
        if (filled == buf.length && filled > 0) {
            this.out.write(buf, 0, filled);
            this.count = 0;
        }
    }

    @Override
    public final void flush() throws IOException {
        int filled = this.count;
        if (filled > 0) {
            this.out.write(this.buffer, 0, filled);
            this.count = 0;
        }
        this.out.flush();
    }
}
