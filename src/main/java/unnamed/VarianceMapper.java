/*
 * Maps the three Variance values to TypeVariance: INVARIANT to INV, IN_VARIANCE to IN and
 * OUT_VARIANCE to OUT.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;

public final class VarianceMapper {
    @NotNull
    public static final TypeVariance toTypeVariance(@NotNull Variance variance) {
        TypeVariance typeVariance;
        switch (variance) {
            case INVARIANT:
                typeVariance = TypeVariance.INV;
                break;
            case IN_VARIANCE:
                typeVariance = TypeVariance.IN;
                break;
            case OUT_VARIANCE:
                typeVariance = TypeVariance.OUT;
                break;
            // Only a Variance constant outside these three reaches this branch, which throws
            // NoWhenBranchMatchedException. A null argument fails earlier, with a
            // NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return typeVariance;
    }
}
