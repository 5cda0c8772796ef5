/*
 * Holds one shared EmptyDescriptorCallback, a type that implements the a_2 callback for qt1
 * without declaring any members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DescriptorHolder {
    @NotNull
    public static final EmptyDescriptorCallback EMPTY = new EmptyDescriptorCallback();

    public static final class EmptyDescriptorCallback implements kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<qt1> {
    }
}
