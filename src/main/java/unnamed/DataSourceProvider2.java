/*
 * A TypedProvider that also returns a non-null Kotlin ClassDescriptor as its repository.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import org.jetbrains.annotations.NotNull;

public interface DataSourceProvider2 extends TypedProvider {
    @NotNull
    ClassDescriptor getRepository();
}
