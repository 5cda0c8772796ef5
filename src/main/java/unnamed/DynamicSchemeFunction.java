/*
 * Wraps a MaterialDynamicColors static call as a Function; the argument is cast to DynamicScheme,
 * so any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.V((DynamicScheme) obj);
    }
}
