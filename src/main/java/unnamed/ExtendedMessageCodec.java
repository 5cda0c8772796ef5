package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds two payload types to StandardMessageCodec. Reading and writing must use the same type bytes
 * and the same field order.
 */
public final class ExtendedMessageCodec extends StandardMessageCodec {
    @NotNull
    public static final ExtendedMessageCodec instance = new ExtendedMessageCodec();

    @Override
    @Nullable
    public final Object readValueOfType(byte b, @NotNull ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Type bytes arrive signed, so the 128 written for BinaryPayload reads back as -128, and
        // 129 reads back as -127.
        if (b == -128) {
            Object readValue = readValue(buffer);
            List list = null;
            if (readValue instanceof List) {
                list = (List) readValue;
            }
            // Expects the list order written below, name then bytes. A value that is not a List
            // yields null.
            return list != null ? new BinaryPayload((String) list.get(0), (byte[]) list.get(1)) : null;
        } else if (b != -127) {
            return super.readValueOfType(b, buffer);
        } else {
            Object readValue2 = readValue(buffer);
            List list2 = null;
            if (readValue2 instanceof List) {
                list2 = (List) readValue2;
            }
            // Four strings, in the order first, second, third, fourth.
            return list2 != null ? new TextPayload((String) list2.get(0), (String) list2.get(1), (String) list2.get(2), (String) list2.get(3)) : null;
        }
    }

    @Override
    public final void writeValue(@NotNull ByteArrayOutputStream byteArrayOutputStream, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(byteArrayOutputStream, "stream");
        if (obj instanceof BinaryPayload) {
            // Tag byte first, then the fields as a standard list that readValueOfType decodes.
            byteArrayOutputStream.write(128);
            BinaryPayload binaryPayload = (BinaryPayload) obj;
            writeValue(byteArrayOutputStream, CollectionsKt.listOf(new Object[]{binaryPayload.name, binaryPayload.bytes}));
        } else if (obj instanceof TextPayload) {
            byteArrayOutputStream.write(129);
            TextPayload textPayload = (TextPayload) obj;
            writeValue(byteArrayOutputStream, CollectionsKt.listOf(new Object[]{textPayload.first, textPayload.second, textPayload.third, textPayload.fourth}));
        } else {
            super.writeValue(byteArrayOutputStream, obj);
        }
    }
}
