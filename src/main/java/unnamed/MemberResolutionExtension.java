/*
 * Declares hooks that add to or filter the members and supertypes resolved for a class. The
 * collect methods return nothing and append their output to the list the caller passes in. The get
 * methods return lists of functions or names, and filterType maps a type for a given class.
 * Companion.EMPTY_SCOPE offers a CompositeResolutionExtension built over an empty list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

import org.jetbrains.annotations.NotNull;

public interface MemberResolutionExtension {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        @NotNull
        public static final CompositeResolutionExtension EMPTY_SCOPE = new CompositeResolutionExtension(EmptyList.INSTANCE);
        public static final Companion INSTANCE = new Companion();
    }

    void collectClassProperties(@NotNull LazyContext context, @NotNull LazyJavaClassDescriptor classDescriptor, @NotNull MemberName name, @NotNull ArrayList result);

    void collectFunctions(@NotNull LazyContext context, @NotNull ClassInfo classInfo, @NotNull ArrayList result);

    void collectProperties(@NotNull LazyContext context, @NotNull ClassInfo classInfo, @NotNull MemberName name, @NotNull ArrayList result);

    void collectSupertypes(@NotNull LazyContext context, @NotNull ClassInfo classInfo, @NotNull MemberName name, @NotNull ListBuilder result);

    @NotNull
    TypeInfo filterType(@NotNull LazyContext context, @NotNull ClassInfo classInfo, @NotNull TypeInfo type);

    @NotNull
    ArrayList getClassFunctions(@NotNull LazyContext context, @NotNull LazyJavaClassDescriptor classDescriptor);

    @NotNull
    ArrayList getFunctionNames(@NotNull LazyContext context, @NotNull ClassInfo classInfo);

    @NotNull
    ArrayList getPropertyNames(@NotNull LazyContext context, @NotNull ClassInfo classInfo);
}
