/*
 * Wraps a Java Class as a JavaClassContainer. Equality, hash code and string form all come from
 * the wrapped class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassReferenceImpl implements JavaClassContainer {
    @NotNull
    public final Class<?> javaClass;

    public ClassReferenceImpl(@NotNull Class<?> jClass, @NotNull String name) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.javaClass = jClass;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Two wrappers are equal only when they wrap the same Class; any other object, including a
        // bare Class, compares unequal.
        if (obj instanceof ClassReferenceImpl) {
            return Intrinsics.areEqual(this.javaClass, ((ClassReferenceImpl) obj).javaClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal wrappers always share a hash code.
        return this.javaClass.hashCode();
    }

    @Override // unnamed.JavaClassContainer
    @NotNull
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example, wrapping String.class prints "class java.lang.String (Kotlin reflection is
        // not available)".
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
