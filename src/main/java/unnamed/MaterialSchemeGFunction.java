/*
 * Function adapter that casts its argument to DynamicScheme and returns MaterialDynamicColors.g
 * for it; any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialSchemeGFunction implements Function {
    @Override
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.g((DynamicScheme) scheme);
    }
}
