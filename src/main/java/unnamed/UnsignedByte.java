/*
 * Wraps a byte and treats it as unsigned (0–255) for ordering and text, while equality and hashing
 * use the raw byte.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {

    @NotNull
    public static final Companion Companion = new Companion();
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Masking with 255 maps negatives upward: byte -1 becomes 255, so it sorts after 1.
        return Intrinsics.compare(value & 255, ((UnsignedByte) other).value & 255);
    }

    public boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && value == ((UnsignedByte) obj).value;
    }

    public int hashCode() {
        return Byte.hashCode(value);
    }

    @NotNull
    public String toString() {
        // Printed unsigned, e.g. byte -128 prints as 128.
        return String.valueOf(value & 255);
    }

    public static final class Companion {
    }
}
