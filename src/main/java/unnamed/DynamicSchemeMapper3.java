/*
 * Function that casts its argument to DynamicScheme and returns the result of
 * MaterialDynamicColors.g0 for it.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper3 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object s) {
        return MaterialDynamicColors.g0((DynamicScheme) s);
    }
}
