/*
 * Extends the Flutter standard message codec with two custom value types. Each is written as a
 * one-byte tag followed by its fields, encoded as a standard list. writeValue and readValueOfType
 * must agree on tags and field order: tag 128 carries a BinaryPayload as [name, bytes], and tag
 * 129 carries a TextPayload as four strings in order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExtendedMessageCodec extends StandardMessageCodec {
    @NotNull
    public static final ExtendedMessageCodec instance = new ExtendedMessageCodec();

    @Override
    @Nullable
    public final Object readValueOfType(byte type, @NotNull ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // The type byte is signed here, so the 128 written by writeValue arrives as -128 and the
        // 129 as -127.
        if (type == -128) {
            Object fields = readValue(buffer);
            List list = null;
            if (fields instanceof List) {
                list = (List) fields;
            }
            // A body that is not a list yields null rather than an exception; list elements are
            // cast by position.
            return list != null ? new BinaryPayload((String) list.get(0), (byte[]) list.get(1)) : null;
        } else if (type != -127) {
            return super.readValueOfType(type, buffer);
        } else {
            Object fields = readValue(buffer);
            List list = null;
            if (fields instanceof List) {
                list = (List) fields;
            }
            return list != null ? new TextPayload((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3)) : null;
        }
    }

    @Override
    public final void writeValue(@NotNull ByteArrayOutputStream stream, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (value instanceof BinaryPayload) {
            stream.write(128);
            BinaryPayload binaryPayload = (BinaryPayload) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{binaryPayload.name, binaryPayload.bytes}));
        } else if (value instanceof TextPayload) {
            stream.write(129);
            TextPayload textPayload = (TextPayload) value;
            writeValue(stream, CollectionsKt.listOf(new Object[]{textPayload.first, textPayload.second, textPayload.third, textPayload.fourth}));
        } else {
            // Every other value uses the standard encoding, so standard types keep their usual
            // tags.
            super.writeValue(stream, value);
        }
    }
}
