/*
 * Annotation argument in the Kotlin reflection Java-structure model that exposes a class id and a
 * name, either of which may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.Nullable;

public interface ClassNameProvider extends JavaAnnotationArgument {
    @Nullable
    ClassId getClassId();

    @Nullable
    Name getName();
}
