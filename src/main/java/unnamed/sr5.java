/*
 * Wraps a delegate r58 and keeps it wrapped through attribute changes, while A0 reports true and
 * F0 false. L0_2(true) returns the delegate's own result unwrapped, and L0_2(false) returns this
 * wrapper. b0 rebuilds a replacement, reapplying the wrapper wherever p.g holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.k;
import kotlin.reflect.jvm.internal.impl.types.p;

import org.jetbrains.annotations.NotNull;

public final class sr5 extends bt1 implements wk1 {
    @NotNull
    public final r58 b;

    public sr5(@NotNull r58 delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.b = delegate;
    }

    @Override
    public final boolean A0() {
        return true;
    }

    @Override
    public final boolean F0() {
        return false;
    }

    @Override
    public final wv8 K0(k newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Attributes go to the delegate and the result is wrapped again, as in M0_2.
        return new sr5(this.b.M0_2(newAttributes));
    }

    @Override
    @NotNull
    public final r58 L0_2(boolean z) {
        return z ? this.b.L0_2(true) : this;
    }

    @Override
    public final r58 M0_2(k newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new sr5(this.b.M0_2(newAttributes));
    }

    @Override
    @NotNull
    public final r58 N0() {
        return this.b;
    }

    @Override
    public final bt1 P0(r58 type) {
        return new sr5(type);
    }

    @Override
    @NotNull
    public final wv8 b0(@NotNull dg4 replacement) {
        wv8 result;
        r58 firstResult;
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        wv8 unwrapped = replacement.H0();
        // A replacement for which neither p.g nor p.f holds is returned as is.
        if (!p.g(unwrapped) && !p.f(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof r58) {
            r58 simpleType = (r58) unwrapped;
            // The single case applies L0_2(false) and wraps the result in sr5 only when p.g holds.
            r58 notNull = simpleType.L0_2(false);
            result = notNull;
            if (p.g(unwrapped)) {
                result = new sr5(notNull);
            }
        } else if (unwrapped instanceof fn2) {
            fn2 boundedType = (fn2) unwrapped;
            r58 firstBound = boundedType.b;
            r58 firstNotNull = firstBound.L0_2(false);
            // Each bound is handled like the single case, so only bounds where p.g holds get
            // wrapped; KotlinTypeFactory.c rejoins them and mc9.g applies mc9.c of the original.
            if (p.g(firstBound)) {
                firstResult = new sr5(firstNotNull);
            } else {
                firstResult = firstNotNull;
            }
            r58 secondBound = boundedType.c;
            r58 secondNotNull = secondBound.L0_2(false);
            return mc9.g(KotlinTypeFactory.c(firstResult, p.g(secondBound) ? new sr5(secondNotNull) : secondNotNull), mc9.c(unwrapped));
        } else {
            // Any other unwrapped kind throws, naming the value.
            throw new IllegalStateException(("Incorrect type: " + unwrapped).toString());
        }
        return result;
    }
}
