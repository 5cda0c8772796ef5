/*
 * Chains two type substitutions into one, asking first and then second. The boolean checks return
 * true if either part returns true. Annotations and types pass through first and then through
 * second. A projection comes from first unless first returns null, and only then from second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositeSubstitution extends kotlin.reflect.jvm.internal.impl.types.o {

    public static final int NONE = 0;

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.types.o first;

    @NotNull
    public final kotlin.reflect.jvm.internal.impl.types.o second;

    public CompositeSubstitution(kotlin.reflect.jvm.internal.impl.types.o first, kotlin.reflect.jvm.internal.impl.types.o second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean a() {
        return this.first.a() || this.second.a();
    }

    @Override
    public boolean b() {
        return this.first.b() || this.second.b();
    }

    @Override
    @NotNull
    public Annotations c(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.second.c(this.first.c(annotations));
    }

    /**
     * First wins: second is consulted only when first has no projection for the type.
     */
    @Override
    @Nullable
    public TypeProjection d(@NotNull KotlinType type) {
        TypeProjection d = this.first.d(type);
        return d == null ? this.second.d(type) : d;
    }

    /**
     * Order matters here: second receives first's already substituted type, at the same variance.
     */
    @Override
    @NotNull
    public KotlinType f(@NotNull KotlinType topLevelType, @NotNull Variance variance) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(variance, "position");
        return this.second.f(this.first.f(topLevelType, variance), variance);
    }
}
