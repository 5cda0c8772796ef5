/*
 * Function that casts its argument to DynamicScheme and returns MaterialDynamicColors.c1 for it,
 * throwing ClassCastException for any other type.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryColorFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.c1((DynamicScheme) obj);
    }
}
