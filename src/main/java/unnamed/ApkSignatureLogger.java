/*
 * Bundles unrelated static helpers with a stateless singleton that serves as both a Sentry logger
 * and an app initializer. The helpers forward analytics events, turn a throwable into a three-item
 * detail list, build a BizInfo, and map an int code to a PracticeTemplateType. The APK helpers
 * work as a pair. findApkSigningBlock walks the ZIP end records of a channel to load the whole
 * signing block, and readSigningBlockEntries then splits that buffer into id-to-value slices. The
 * ILogger overloads print every message to standard output, and isEnabled accepts every level. The
 * initializer hooks hand the application and a support object to CommerceAndroid.
 */
package unnamed;

import android.app.Application;

import com.example.zebra_flutter_medal.FlutterError;
import com.vallenix.android.chinese.episode.fragment.practice.template.base.PracticeTemplateType;
import com.vallenix.engine.sdk.api.BizInfo;
import com.vallenix.zebra.live.CommerceAndroid;
import com.meituan.android.walle.SignatureNotFoundException;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkSignatureLogger implements AppInitializer, ILogger {

    /**
     * Shared instance. The class declares no fields, so every caller shares a stateless object.
     */
    @NotNull
    public static final ApkSignatureLogger INSTANCE = new ApkSignatureLogger();

    /**
     * Takes params first and event second, the reverse of record, and only reorders them.
     */
    public static final void recordEvent(LinkedHashMap params, String event) {
        record(event, params);
    }

    /**
     * Both branches return three items. A FlutterError gives code, message and details. Any other
     * throwable gives its simple class name, its toString text, and a string that
     * ThrowableText.describe builds from a "Cause: " prefix and a ", Stacktrace: " separator.
     */
    public static final List toErrorDetails(Throwable error) {
        List list;
        if (error instanceof FlutterError) {
            Object[] details = new Object[3];
            FlutterError flutterError = (FlutterError) error;
            details[0] = flutterError.getCode();
            details[1] = error.getMessage();
            details[2] = flutterError.getDetails();
            list = CollectionUtils.listOf(details);
        } else {
            list = CollectionUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                    ThrowableText.describe(error, new StringBuilder("Cause: "), ", Stacktrace: ", error)});
        }
        return list;
    }

    @NotNull
    public static final BizInfo createBizInfo(int bizId) {
        // Only bizId varies. The other two BizInfo arguments are fixed.
        return new BizInfo(bizId, 268435712, 0);
    }

    public static final void record(String event, Map params) {
        // Every event goes to the tracker with the fixed first argument "record".
        EventTracker.instance.track("record", event, params);
    }

    // Locates the APK Signing Block that precedes the ZIP Central Directory.
    public static ValuePair findApkSigningBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long size = channel.size();
        // 22 bytes is the smallest ZIP End of Central Directory record, which is one with an empty
        // comment.
        if (size < 22L) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // Start of the EOCD when the archive comment is empty. For example, a 1000-byte file gives
        // 978.
        long lastEocdOffset = size - 22L;
        // The ZIP comment length is a 16-bit field, so the EOCD can sit at most 65535 bytes
        // earlier. It also cannot start before the file does.
        long maxCommentLength = Math.min(lastEocdOffset, 65535L);
        int commentLength = 0;
        // Scans backward one byte at a time from the last possible EOCD start. A position is
        // accepted only when the magic matches and the stored comment length equals the distance
        // moved. That second test rejects magic bytes that merely appear inside a comment.
        while (true) {
            long distance = commentLength;
            if (distance > maxCommentLength) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long eocdOffset = lastEocdOffset - distance;
            ByteBuffer magicBuffer = ByteBuffer.allocate(4);
            channel.position(eocdOffset);
            channel.read(magicBuffer);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            magicBuffer.order(order);
            // The magic is compared as a little-endian int, the byte order used for every field in
            // this method.
            if (magicBuffer.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuffer = ByteBuffer.allocate(2);
                // The EOCD comment-length field sits 20 bytes into the record.
                channel.position(eocdOffset + 20L);
                channel.read(commentLengthBuffer);
                commentLengthBuffer.order(order);
                short storedCommentLength = commentLengthBuffer.getShort(0);
                if (storedCommentLength == commentLength) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(order);
                    // The central directory offset field sits 16 bytes into the EOCD, which is 6
                    // bytes before the comment. For example, in a 1000-byte file with no comment,
                    // the EOCD starts at 978 and the field at 994, which is 1000 - 0 - 6.
                    channel.position(channel.size() - storedCommentLength - 6L);
                    channel.read(offsetBuffer);
                    long centralDirOffset = offsetBuffer.getInt(0);
                    // At least 32 bytes must come before the central directory: a 24-byte footer
                    // plus the 8-byte leading size field.
                    if (centralDirOffset < 32L) {
                        throw new SignatureNotFoundException(LongMessage.of(centralDirOffset,
                                "APK too small for APK Signing Block. ZIP Central Directory offset: "));
                    }
                    // The 24-byte footer ends right at the central directory. It holds the block
                    // size at byte 0 and two magic longs at bytes 8 and 16.
                    channel.position(centralDirOffset - 24L);
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    channel.read(footer);
                    footer.order(order);
                    if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                        throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
                    }
                    long footerSize = footer.getLong(0);
                    // The size must cover at least the footer itself. The upper bound 2147483639
                    // keeps 8 + size within the int maximum of 2147483647, so the cast below
                    // cannot overflow.
                    if (footerSize < footer.capacity() || footerSize > 2147483639L) {
                        throw new SignatureNotFoundException(LongMessage.of(footerSize, "APK Signing Block size out of range: "));
                    }
                    // The stored size leaves out the leading 8-byte size field. For example, with
                    // a central directory at 4096 and a size of 1000, totalSize is 1008 and the
                    // block starts at 3088.
                    int totalSize = (int) (8L + footerSize);
                    long blockOffset = centralDirOffset - totalSize;
                    if (blockOffset < 0L) {
                        throw new SignatureNotFoundException(LongMessage.of(blockOffset, "APK Signing Block offset out of range: "));
                    }
                    channel.position(blockOffset);
                    ByteBuffer block = ByteBuffer.allocate(totalSize);
                    channel.read(block);
                    block.order(order);
                    // The block opens with a copy of the size. A mismatch with the footer means
                    // these bytes are not one consistent block.
                    long headerSize = block.getLong(0);
                    if (headerSize != footerSize) {
                        throw new SignatureNotFoundException(LongPairMessage.start(headerSize,
                                "APK Signing Block sizes in header and footer do not match: ", " vs ").append(footerSize)
                                .toString());
                    }
                    // The buffer is returned unflipped, with its position at its end.
                    // readSigningBlockEntries sets positions absolutely, so it does not depend on
                    // that position.
                    Long offset = blockOffset;
                    return new ValuePair<>(block, offset);
                }
            }
            commentLength++;
        }
    }

    // Reads the id-value pairs of an APK Signing Block.
    public static LinkedHashMap readSigningBlockEntries(ByteBuffer block) throws SignatureNotFoundException {
        // Entry lengths and ids are read with relative gets in the buffer's own order, so a
        // big-endian buffer would give wrong values.
        if (block.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // The entry area runs from byte 8, after the leading size, to 24 bytes before the end, in
        // front of the footer. For example, a capacity of 1008 gives entries in bytes 8 to 984.
        int end = block.capacity() - 24;
        if (end < 8) {
            throw new IllegalArgumentException(IntRangeMessage.of(end, "end < start: ", " < 8"));
        }
        int capacity = block.capacity();
        if (end > block.capacity()) {
            throw new IllegalArgumentException(IntPairMessage.of(end, capacity, "end > capacity: ", " > "));
        }
        // Position and limit are saved so that the caller's buffer looks unchanged afterwards. The
        // slice made inside the try shares content with block but has its own position and limit.
        int originalLimit = block.limit();
        int originalPosition = block.position();
        int entryCount = 0;
        ByteBuffer pairs;
        try {
            ((Buffer) block).position(0);
            ((Buffer) block).limit(end);
            ((Buffer) block).position(8);
            pairs = block.slice();
            pairs.order(block.order());
        } finally {
            ((Buffer) block).position(0);
            ((Buffer) block).limit(originalLimit);
            ((Buffer) block).position(originalPosition);
        }
        LinkedHashMap map = new LinkedHashMap<>();
        // Each entry is an 8-byte length, a 4-byte id, then length minus 4 value bytes.
        while (pairs.hasRemaining()) {
            // Counts from 1 and is used only in error messages.
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException(IntMessage.of(entryCount,
                        "Insufficient data to read size of APK Signing Block entry #"));
            }
            long entryLength = pairs.getLong();
            // The length must be at least 4 so that it can hold the id.
            if (entryLength < 4L || entryLength > 2147483647L) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + entryLength);
            }
            int length = (int) entryLength;
            // Fixed before the id is read, so the loop moves to the next entry by the declared
            // length. For example, a length of 12 read ending at offset 8 puts the next entry at
            // 20.
            int nextEntryPosition = pairs.position() + length;
            if (length > pairs.remaining()) {
                throw new SignatureNotFoundException(IntPairMessageBuilder.start(entryCount, length, "APK Signing Block entry #", " size out of range: ",
                        ", available: ").append(pairs.remaining()).toString());
            }
            Integer id = pairs.getInt();
            length -= 4;
            if (length < 0) {
                throw new IllegalArgumentException(IntMessage.of(length, "size: "));
            }
            int limit = pairs.limit();
            int position = pairs.position();
            int valueEnd = length + position;
            // Catches int overflow in the sum as well as a value running past the entry area.
            if (valueEnd < position || valueEnd > limit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(valueEnd);
            ByteBuffer value;
            try {
                // The slice covers only the value bytes, and the finally block restores the limit
                // so that later entries stay readable.
                value = pairs.slice();
                value.order(pairs.order());
                ((Buffer) pairs).position(valueEnd);
            } finally {
                ((Buffer) pairs).limit(limit);
            }
            // If an id repeats, the later value replaces the earlier one but keeps the first
            // entry's place in iteration order.
            map.put(id, value);
            ((Buffer) pairs).position(nextEntryPosition);
        }
        // Empty when the entry area has no bytes, as with a 32-byte block.
        return map;
    }

    @NotNull
    public static final PracticeTemplateType templateTypeOf(int type) {
        // 1 maps to TopToBot, 2 to BotToTop, 3 to Forward, 4 to SideBySide and 5 to
        // DivideAndTotal. Any other value falls back to SideBySide.
        return type != 1
                ? type != 2
                ? type != 3
                ? type != 4 ? type != 5 ? PracticeTemplateType.SideBySide : PracticeTemplateType.DivideAndTotal
                : PracticeTemplateType.SideBySide : PracticeTemplateType.Forward : PracticeTemplateType.BotToTop
                : PracticeTemplateType.TopToBot;
    }

    @Override
    public final void attach(@NotNull Application application) {
        // On attach, the application is passed on to set up CommerceAndroid lifecycles.
        CommerceAndroid.INSTANCE.initLifecycles(application);
    }

    @Override
    public final void log(@NotNull SentryLevel level, @NotNull String message, @Nullable Object... arguments) {
        PrintStream out = System.out;
        // The message is a String.format pattern filled from arguments, and the output line is
        // prefixed with the level.
        String s = String.format(message, arguments);
        out.println(level + ": " + s);
    }

    @Override
    public final void log(@NotNull SentryLevel level, @NotNull String message, @Nullable Throwable throwable) {
        // With no throwable this falls back to the varargs overload with no arguments. Otherwise
        // the message is formatted with the throwable's toString text as its only argument, and
        // the full stack trace is printed after it.
        if (throwable == null) {
            log(level, message);
        } else {
            PrintStream out = System.out;

            String s = String.format(message, throwable.toString());

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            String throwableStr = sw.toString();

            out.println(level + ": " + s + "\n" + throwableStr);
        }
    }

    @Override
    public final void log(@NotNull SentryLevel level, @Nullable Throwable throwable, @NotNull String message, @Nullable Object... arguments) {
        PrintStream out = System.out;
        // A null throwable gives the same output as the plain varargs overload.
        if (throwable == null) {
            log(level, message, arguments);
            return;
        }
        String s = String.format(message, arguments);
        // The throwable is non-null from here on.
        String throwableStr = throwable.toString();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String stackStr = sw.toString();

        // Prints the formatted message, then the throwable's toString text, then its stack trace,
        // each on its own line.
        out.println(level + ": " + s + " \n " + throwableStr + "\n" + stackStr);
    }

    @Override
    public final boolean isEnabled(@Nullable SentryLevel level) {
        // Every level, including null, is reported as enabled, so no message is filtered out.
        return true;
    }

    @Override
    public final void init() {
        // Gives CommerceAndroid a new CommerceSupportImpl each time init runs.
        CommerceAndroid.init(new CommerceSupportImpl());
    }
}
