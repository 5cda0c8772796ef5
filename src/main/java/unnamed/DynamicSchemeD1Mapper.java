/*
 * Function adapter that casts its argument to DynamicScheme and returns MaterialDynamicColors.D1
 * for it; other input types throw ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeD1Mapper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.D1((DynamicScheme) obj);
    }
}
