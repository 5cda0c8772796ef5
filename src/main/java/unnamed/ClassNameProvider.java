package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Either getter may return null, so callers must handle each value being missing.
 */
public interface ClassNameProvider extends AnnotationArgument {
    @Nullable
    ClassId getClassId();

    @Nullable
    Name getName();
}
