/*
 * Byte queue and sequence counter backed by a memory-mapped file in the app's files directory,
 * with one file per process name and build flavor. The file holds a data area of capacity bytes,
 * padded to a multiple of 8, followed by a 16-byte trailer. The trailer keeps the write position
 * as an int at its start and a sequence long in its last 8 bytes, so both persist across restarts.
 * add appends bytes and saves the position, takeAll drains everything and resets it, and next
 * hands out increasing sequence numbers. A file found with a different size has its old data kept
 * in memory for the first takeAll and its sequence carried over.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MappedLogQueue implements ByteStore, SequenceSource {
    /**
     * Usable data bytes. The buffer limit is set to this value, so puts never reach the padding or
     * trailer.
     */
    public final int capacity;

    @NotNull
    public final MappedByteBuffer buffer;

    /**
     * Int view over the whole mapping; only slot indexPos is used, holding the saved write
     * position.
     */
    @NotNull
    public final IntBuffer indexBuffer;
    public final int indexPos;

    /**
     * Long view over the whole mapping; only slot sequencePos is used, holding the next sequence
     * number.
     */
    @NotNull
    public final LongBuffer sequenceBuffer;
    public final int sequencePos;
    /**
     * Guards only next; add and takeAll do not take it.
     */
    @NotNull
    public final Object lock;
    /**
     * Data recovered from an old file of a different size; takeAll returns it before anything in
     * the mapped buffer.
     */
    @Nullable
    public byte[] pendingBytes;

    public MappedLogQueue(@NotNull Application application, boolean isRelease, int capacity) throws IOException {
        Intrinsics.checkNotNullParameter(application, "context");
        this.capacity = capacity;
        this.lock = new Object();
        String cachedProcessName = getCachedProcessName(application);
        Object[] formatArgs = {cachedProcessName};
        // The name depends on isRelease and the process name, so each process maps its own file. A
        // null process name is formatted as the text "null".
        String fileName = String.format(isRelease ? "tutor-common-log.%s.cache" : "tutor-common-log-inhouse.%s.cache", Arrays.copyOf(formatArgs, formatArgs.length));
        File file = new File(application.getFilesDir(), fileName);
        int remainder = capacity % 8;
        // data area padded to 8 bytes, followed by a 16-byte trailer (write position, sequence)
        long size = 16 + capacity + (remainder == 0 ? 0 : 8 - remainder);
        Long savedSequence = null;
        // Recovery runs only when the file size differs from the new size. A same-size file is
        // mapped as it is, keeping its position and sequence.
        if (file.exists() && file.length() != size) {
            // layout changed: keep the old contents as pending data and carry over the sequence
            long sequence = 0L;
            try {
                try {
                    FileChannel channel = new FileInputStream(file).getChannel();
                    long storedSequence;
                    try {
                        ByteBuffer positionBytes = ByteBuffer.allocate(8);
                        // The int at length-16 in the old trailer is the old write position, which
                        // sets how many bytes to copy from offset 0.
                        channel.read(positionBytes, file.length() - 16);
                        byte[] oldData = new byte[positionBytes.getInt(0)];
                        this.pendingBytes = oldData;
                        channel.read(ByteBuffer.wrap(oldData), 0L);
                        ByteBuffer sequenceBytes = ByteBuffer.allocate(8);
                        channel.read(sequenceBytes, file.length() - 8);
                        storedSequence = sequenceBytes.getLong(0);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(channel, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(channel, null);
                    sequence = storedSequence;
                } catch (Exception e) {
                    this.pendingBytes = null;
                }
            } finally {
                // The old file is deleted in every case, so the file opened next is mapped at the
                // new size.
                file.delete();
            }
            savedSequence = sequence;
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        MappedByteBuffer mapped;
        try {
            mapped = randomAccessFile.getChannel().map(FileChannel.MapMode.READ_WRITE, 0L, size);
        } finally {
            // Closing the file after mapping is allowed, because a mapping stays valid until the
            // buffer itself is collected.
            randomAccessFile.close();
        }
        Intrinsics.checkNotNullExpressionValue(mapped, "RandomAccessFile(cacheFi…ode.READ_WRITE, 0L, size)");
        this.buffer = mapped;
        IntBuffer asIntBuffer = this.buffer.duplicate().asIntBuffer();
        Intrinsics.checkNotNullExpressionValue(asIntBuffer, "buffer.duplicate().asIntBuffer()");
        this.indexBuffer = asIntBuffer;
        // The limit is counted in ints, so a 120-byte file allows 30 ints and indexPos =
        // (120-16)/4 = 26.
        this.indexBuffer.limit((int) (size / 4));
        this.indexPos = (int) ((size - 16) / 4);
        // Only positions 0 through capacity are kept. Anything else resets to 0, so the position
        // call below cannot throw.
        if (this.indexBuffer.get(this.indexPos) < 0 || this.indexBuffer.get(this.indexPos) > this.capacity) {
            this.indexBuffer.put(this.indexPos, 0);
        }
        LongBuffer asLongBuffer = this.buffer.duplicate().asLongBuffer();
        Intrinsics.checkNotNullExpressionValue(asLongBuffer, "buffer.duplicate().asLongBuffer()");
        this.sequenceBuffer = asLongBuffer;
        this.sequenceBuffer.limit((int) (size / 8));
        this.sequencePos = (int) ((size - 8) / 8);
        // Only a recovered file writes the sequence; a same-size file keeps the value already
        // mapped.
        if (savedSequence != null) {
            this.sequenceBuffer.put(this.sequencePos, savedSequence.longValue());
        }
        // Writing resumes at the saved position and is capped at capacity, so data can never
        // overwrite padding or trailer.
        this.buffer.position(this.indexBuffer.get(this.indexPos));
        this.buffer.limit(this.capacity);
    }

    /**
     * Finds the process name from these sources in order: the static cache,
     * Application.getProcessName on API 28 and above, ActivityThread.currentProcessName by
     * reflection, then the first line of /proc/self/cmdline. A failure or empty result moves on to
     * the next source. The result is stored in the cache even when null, and a null or empty cache
     * is looked up again on the next call.
     */
    private static String getCachedProcessName(@NotNull Application application) {
        String str;
        String cached = ProcessNameResolver.cachedProcessName;
        if (cached != null && cached.length() != 0) {
            return ProcessNameResolver.cachedProcessName;
        }
        lookup:
        {
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    str = Application.getProcessName();
                    if (str != null && str.length() != 0) {
                        break lookup;
                    }
                }
            } catch (Exception ignored) {
            }
            try {
                Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName", new Class[0]);
                Intrinsics.checkNotNullExpressionValue(declaredMethod, "activityThread.getDeclar…hod(\"currentProcessName\")");
                declaredMethod.setAccessible(true);
                Object invoke = declaredMethod.invoke(null, new Object[0]);
                str = invoke instanceof String ? (String) invoke : null;
                if (str != null && str.length() != 0) {
                    break lookup;
                }
            } catch (Exception ignored) {
            }
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/self/cmdline"));
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    str = kotlin.text.StringsKt.trim((CharSequence) readLine).toString();
                } else {
                    str = null;
                }
                bufferedReader.close();
                if (str == null || str.length() == 0) {
                    str = null;
                }
            } catch (Exception e) {
                str = null;
            }
        }
        ProcessNameResolver.cachedProcessName = str;
        return str;
    }

    @Override
    public final boolean add(@NotNull byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        boolean added = true;
        try {
            this.buffer.put(data);
            this.indexBuffer.put(this.indexPos, this.buffer.position());
        } catch (BufferOverflowException e) {
            added = false;
        }
        return added;
    }

    @Override
    public final boolean hasRoomFor(int size) {
        return this.buffer.remaining() >= size;
    }

    @Override
    public final boolean isEmpty() {
        // Only the mapped buffer is checked; pending recovered bytes are not counted.
        if (this.buffer.position() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final long next() {
        long current;
        synchronized (this.lock) {
            current = this.sequenceBuffer.get(this.sequencePos);
            this.sequenceBuffer.put(this.sequencePos, current + 1);
        }
        return current;
    }

    @Override
    @Nullable
    public final byte[] takeAll() {
        // Recovered data takes priority and is returned alone; mapped data waits for the next
        // call.
        byte[] pending = this.pendingBytes;
        if (pending != null) {
            this.pendingBytes = null;
            return pending;
        } else if (this.buffer.position() == 0) {
            return null;
        } else {
            byte[] bytes = new byte[this.buffer.position()];
            // flip sets the limit to the written length and the position to 0, so get copies
            // exactly those bytes. The saved position is then zeroed and the buffer reset to
            // position 0 and limit capacity. The old bytes stay in the file but will be
            // overwritten.
            this.buffer.flip();
            this.buffer.get(bytes);
            this.indexBuffer.put(this.indexPos, 0);
            this.buffer.position(this.indexBuffer.get(this.indexPos));
            this.buffer.limit(this.capacity);
            return bytes;
        }
    }
}
