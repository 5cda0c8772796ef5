/*
 * Function adapter that casts its argument to DynamicScheme and returns MaterialDynamicColors.q0
 * for it; any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialSchemeQ0Function implements Function {
    @Override
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.q0((DynamicScheme) scheme);
    }
}
