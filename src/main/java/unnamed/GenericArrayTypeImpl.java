/*
 * Reflection type for an array of any element Type, so a parameterized List<String> element
 * describes List<String>[]. Equality accepts any GenericArrayType whose component type is equal to
 * this one's, and the hash code is the element type's hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {

    @NotNull
    public final Type elementType;

    public GenericArrayTypeImpl(@NotNull Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.elementType = elementType;
    }

    /**
     * Compares against any GenericArrayType implementation, not only this class, using only the
     * component types.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual(this.elementType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NotNull
    public Type getGenericComponentType() {
        return this.elementType;
    }

    /**
     * For example, an element named java.util.List<java.lang.String> yields
     * java.util.List<java.lang.String>[].
     */
    @Override
    @NotNull
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.elementType.getTypeName());
        sb.append("[]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return this.elementType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
