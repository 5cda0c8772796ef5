/*
 * Value type for an array type: an element class id plus a nesting depth. Equality and hashing use
 * both fields, and toString wraps the element in one kotlin/Array per dimension.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayTypeInfo {
    @NotNull
    public final ClassId elementType;
    public final int dimensions;

    public ArrayTypeInfo(@NotNull ClassId elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayTypeInfo)) {
            return false;
        }
        ArrayTypeInfo arrayTypeInfo = (ArrayTypeInfo) obj;
        // Two infos are equal only when their element ids are equal and their dimensions match.
        return Intrinsics.areEqual(this.elementType, arrayTypeInfo.elementType) && this.dimensions == arrayTypeInfo.dimensions;
    }

    @Override
    public final int hashCode() {
        // The hash is elementType.hashCode() times 31 plus the dimension hash, matching equals.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Writes one opening wrapper per dimension, then the element, then the same number of
        // closers. An element printing as kotlin/Int with 2 dimensions gives
        // kotlin/Array<kotlin/Array<kotlin/Int>>; 0 dimensions gives just the element.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int count = this.dimensions;
        for (int i = 0; i < count; i++) {
            sb.append(">");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
