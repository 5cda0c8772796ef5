/*
 * Reflection wildcard type built from at most one upper and one lower bound, where a null upper
 * bound means Object and a null lower bound means none. Equality and hashing compare the bound
 * arrays of any WildcardType, so an instance can equal one from another implementation. The type
 * name follows Java source syntax.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WildcardTypeImpl implements WildcardType, Type {
    @NotNull
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    @Nullable
    public final Type upperBound;
    @Nullable
    public final Type lowerBound;

    public WildcardTypeImpl(@Nullable Type upperBound, @Nullable Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) object;
            if (Arrays.equals(this.getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(this.getLowerBounds(), wildcardType.getLowerBounds())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @NotNull
    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Without a lower bound the array is empty, which is how a wildcard with no super clause
        // reports its lower bounds.
        Type[] arrtype = type != null ? new Type[]{type} : new Type[]{};
        return arrtype;
    }

    @Override
    @NotNull
    public String getTypeName() {
        String string2;
        Type type = this.lowerBound;
        // A lower bound takes priority; for example, a String lower bound gives "? super
        // java.lang.String".
        if (type != null) {
            string2 = "? super " + type.getTypeName();
        } else {
            Type upper = this.upperBound;
            // An Object upper bound prints as "?", the same as no upper bound, which is consistent
            // with getUpperBounds reporting Object in both cases.
            string2 = upper != null && !upper.equals(Object.class) ? "? extends " + upper.getTypeName() : "?";
        }
        return string2;
    }

    @Override
    @NotNull
    public Type[] getUpperBounds() {
        // Always exactly one element, defaulting to Object, so null and Object upper bounds
        // compare equal and hash alike.
        Type[] arrtype = new Type[]{this.upperBound != null ? this.upperBound : Object.class};
        return arrtype;
    }

    @Override
    public int hashCode() {
        // Uses the same arrays that equals compares, so equal wildcards produce equal hashes.
        return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
    }

    @Override
    @NotNull
    public String toString() {
        return this.getTypeName();
    }
}
