/*
 * Gives every type projection value-based equality, hashing and text built only from
 * getProjectionKind, getType and isStarProjection, so subclasses supply just those accessors.
 * equals accepts any TypeProjection, not only subclasses of this class, and hashCode stays
 * consistent with it because equal projections share kind, star flag and type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class AbstractTypeProjection implements TypeProjection {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeProjection)) {
            return false;
        }
        TypeProjection typeProjection = (TypeProjection) o;
        if (isStarProjection() != typeProjection.isStarProjection()) {
            return false;
        }
        if (getProjectionKind() != typeProjection.getProjectionKind()) {
            return false;
        }
        // The type is compared only after the star flag and kind already match, and it is compared
        // for star projections too, even though hashCode ignores it for them.
        if (!getType().equals(typeProjection.getType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = getProjectionKind().hashCode();
        // For the no-expected-type marker, a fixed 19 replaces the type's hash. Star projections likewise use 17
        // instead of the type hash.
        if (TypeUtils.noExpectedType(getType())) {
            hashCode = (hashCode * 31) + 19;
        } else {
            hashCode = (hashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // Invariant projections print just the type; other kinds print the kind's text, a space,
        // then the type, and star projections print only an asterisk.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
