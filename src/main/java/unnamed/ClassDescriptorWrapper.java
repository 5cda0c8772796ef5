/*
 * Wraps one n21 descriptor so it can be passed as the two interfaces this class implements, with
 * equality, hashing and h() all delegating to that single descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassDescriptorWrapper implements wa7, sk8 {
    @NotNull
    public final n21 classDescriptor;
    @NotNull
    public final n21 originalDescriptor;

    /**
     * Rejects a null descriptor with an exception, then stores the same reference in both fields.
     */
    public ClassDescriptorWrapper(@NotNull n21 classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        this.originalDescriptor = classDescriptor;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // A non-wrapper argument turns the right side into null, and since classDescriptor is
        // never null the result is false; two wrappers are equal when their descriptors are equal.
        return Intrinsics.areEqual(this.classDescriptor, (o instanceof ClassDescriptorWrapper ? ((ClassDescriptorWrapper)o) : null) == null ? null : ((ClassDescriptorWrapper)o).classDescriptor);
    }

    @Override
    public gg4 getType() {
        e58 defaultType = this.classDescriptor.n();
        Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
        return defaultType;
    }

    @Override
    @NotNull
    public n21 h() {
        return this.classDescriptor;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        e58 defaultType = this.classDescriptor.n();
        Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
        return "Class{" + defaultType + "}";
    }
}
