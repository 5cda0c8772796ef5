/*
 * Wraps a SimpleTypeMarker through DelegatingType and carries an attributes value alongside it,
 * which getAttributes returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AttributedType extends DelegatingType {

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.types.k attributes;

    public AttributedType(@NotNull SimpleTypeMarker simpleTypeMarker, @NotNull kotlin.reflect.jvm.internal.impl.types.k attributes) {
        super(simpleTypeMarker);
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.types.k getAttributes() {
        return this.attributes;
    }

    @Override
    @NotNull
    public DelegatingTypeBase replaceDelegate(@NotNull SimpleTypeMarker simpleTypeMarker) {
        // Only the delegate changes: the new wrapper reuses this same attributes reference, so
        // attributes survive any delegate swap.
        return new AttributedType(simpleTypeMarker, this.attributes);
    }
}
