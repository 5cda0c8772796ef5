/*
 * Base for Kotlin types that adds a debug string and turns the public withAttributes and
 * withNullability copies into abstract Impl methods, which subclasses must implement and which
 * narrow the return type to AbstractKotlinType. toString puts annotations, debug name, type
 * arguments and the nullability mark into one string.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractKotlinType extends KotlinSimpleTypeBase implements NullableTypeMarker, FlexibleTypeMarker {
    @NotNull
    public abstract AbstractKotlinType withAttributesImpl(@NotNull kotlin.reflect.jvm.internal.impl.types.k attributes);

    @NotNull
    public abstract AbstractKotlinType withNullabilityImpl(boolean newNullability);

    @Override
    public KotlinSimpleTypeBase withAttributes(kotlin.reflect.jvm.internal.impl.types.k k) {
        return withAttributesImpl(k);
    }

    @Override
    public KotlinSimpleTypeBase withNullability(boolean z) {
        return withNullabilityImpl(z);
    }

    @Override
    @NotNull
    public String toString() {
        // For a type with one annotation, two arguments and nullable set, the result looks like
        // "[A] Name<T1, T2>?". The angle brackets are skipped when there are no arguments, and a
        // limit of -1 means none are cut.
        StringBuilder sb = new StringBuilder();
        for (AnnotationDescriptor annotationDescriptor : getAnnotations()) {
            sb.append("[");
            sb.append(DescriptorRenderer.c.w(annotationDescriptor, null));
            sb.append("] ");
        }
        sb.append(getDebugName());
        if (!getArguments().isEmpty()) {
            kotlin.collections.CollectionsKt.joinTo(getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
