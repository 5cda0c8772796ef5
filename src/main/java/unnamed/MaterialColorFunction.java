/*
 * Adapts MaterialDynamicColors.f2 to a java.util.function.Function. The input is cast to
 * DynamicScheme, so input of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {
    @Override
    public final Object apply(Object o) {
        DynamicScheme scheme = (DynamicScheme) o;
        return MaterialDynamicColors.f2(scheme);
    }
}
