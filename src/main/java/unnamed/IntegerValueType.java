/*
 * Implements ParameterizedType2 with fixed empty answers: no parameters, no supertypes, a null
 * scope, and not denotable. getBuiltIns always throws, because throw null raises a
 * NullPointerException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class IntegerValueType implements ParameterizedType2 {

    @Override
    @NotNull
    public final kotlin.reflect.jvm.internal.impl.builtins.d getBuiltIns() {
        throw null;
    }

    @Override
    @NotNull
    public final String toString() {
        return "IntegerValueType(0)";
    }

    @Override
    public final ReusableScope getScope() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    @NotNull
    public final List<TypeParameterRef> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public final Collection<gg4> getSupertypes() {
        return EmptyList.INSTANCE;
    }

}
