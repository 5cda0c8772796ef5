/*
 * Describes a Java classifier that also exposes its upper bounds as a collection of classifier
 * types.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterBounds extends JavaClassifier {
    @NotNull
    Collection<JavaClassifierType> getUpperBounds();
}
