/*
 * Implements Function by casting the argument to DynamicScheme and returning
 * MaterialDynamicColors.a2 of it; any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.a2((DynamicScheme) obj);
    }
}
