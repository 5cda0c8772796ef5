/*
 * Combines three reflection interfaces and adds access to the backing class object through
 * getJvmClass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ReflectClassHolder extends ListProvider, ReflectDeclaration, ReflectAnnotated {
    @NotNull
    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getJvmClass();
}
