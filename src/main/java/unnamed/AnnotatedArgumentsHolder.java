/*
 * Declares a reflection element that exposes a nullable source class identifier, a non-null
 * argument list, and an annotation owner that may be null.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedArgumentsHolder extends ReflectElement {
    @Nullable
    ClassIdentifier getSourceElement();

    @NotNull
    ArrayList getArguments();

    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getJavaAnnotationOwner();
}
