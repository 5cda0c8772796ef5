/*
 * Wraps the static MaterialDynamicColors.m0 call in a java.util.function.Function that takes a
 * DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeM0Function implements Function {
    @Override
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme fails with ClassCastException.
        return MaterialDynamicColors.m0((DynamicScheme) obj);
    }
}
