/*
 * Lets a declaration descriptor return a descriptor of the same type T after applying the given
 * TypeSubstitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;

public interface TypeSubstitutable<T extends DeclarationDescriptorNonRoot> {
        @NotNull
        T substitute(@NotNull TypeSubstitutor typeSubstitutor);
}
