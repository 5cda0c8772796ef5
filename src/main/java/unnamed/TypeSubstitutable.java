package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface TypeSubstitutable<T extends SubstitutionTarget> {
        @NotNull
        T substitute(@NotNull TypeSubstitutor typeSubstitutor);
}
