/*
 * Gives parameterized types an equality and hash based on their descriptor's class id, and caches
 * the hash in cachedHash. Types whose descriptor is an error type or local are equal only to
 * themselves and hash by identity. All other types must agree on hash, parameter count and the
 * subclass's isEquivalentTo check to be equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractParameterizedType implements ParameterizedType2 {
    /**
     * Zero means the hash has not been computed yet, so a hash that really is zero is worked out
     * again on every call.
     */
    public int cachedHash;

    public abstract boolean isEquivalentTo(@NotNull ReusableScope simpleType);

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A mismatched hash rejects the object early, before the parameter count and descriptors
        // are compared.
        if (!(obj instanceof ParameterizedType2) || obj.hashCode() != hashCode()) {
            return false;
        }
        ParameterizedType2 parameterizedType2 = (ParameterizedType2) obj;
        if (parameterizedType2.getParameters().size() != getParameters().size()) {
            return false;
        }
        ReusableScope reusableScopeD = getDescriptor();
        ReusableScope reusableScopeD2 = parameterizedType2.getDescriptor();
        if (reusableScopeD2 == null) {
            return false;
        }
        // An error-type or local descriptor on either side always gives false here. Such objects
        // match only through the identity check above, which fits the identity hash that hashCode
        // gives them.
        return (TypeChecks.isErrorType(reusableScopeD) || ClassifierUtils.isLocal(reusableScopeD) || TypeChecks.isErrorType(reusableScopeD2) || ClassifierUtils.isLocal(reusableScopeD2)) ? false : isEquivalentTo(reusableScopeD2);
    }

    @Override
    public final int hashCode() {
        int iIdentityHashCode = this.cachedHash;
        if (iIdentityHashCode != 0) {
            return iIdentityHashCode;
        }
        ReusableScope reusableScopeD = getDescriptor();
        if (TypeChecks.isErrorType(reusableScopeD) || ClassifierUtils.isLocal(reusableScopeD)) {
            iIdentityHashCode = System.identityHashCode(this);
        } else {
            // Types whose descriptors share a class id name get the same hash, whichever instance
            // asks.
            iIdentityHashCode = ClassifierUtils.getClassId(reusableScopeD).name.hashCode();
        }
        this.cachedHash = iIdentityHashCode;
        return iIdentityHashCode;
    }
}
