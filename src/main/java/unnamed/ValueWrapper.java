/*
 * Abstract holder of a nullable value whose equality, hash and string form all come from getValue.
 * Subclasses supply createRenderer, which builds a KotlinType for a module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueWrapper<T> {

    @Nullable
    public final T value;

    public ValueWrapper(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        return this.value;
    }

    @NotNull
    public abstract KotlinType createRenderer(@NotNull ModuleDescriptor renderContext);

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        T wrapped = getValue();
        ValueWrapper valueWrapper = obj instanceof ValueWrapper ? (ValueWrapper) obj : null;
        // Compares only the wrapped values, so wrappers of different subclasses that hold equal
        // values are equal.
        return Intrinsics.areEqual(wrapped, valueWrapper != null ? valueWrapper.getValue() : null);
    }

    @Override
    public final int hashCode() {
        T wrapped = getValue();
        // A null value hashes to 0, matching equals for two null-valued wrappers.
        if (wrapped != null) {
            return wrapped.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return String.valueOf(getValue());
    }
}
