/*
 * Adapts a DynamicScheme to java.util.function.Function by returning MaterialDynamicColors.U0 for
 * it. Any other input type throws ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    @Override
    public final Object apply(Object object) {
        DynamicScheme scheme = (DynamicScheme)object;
        return MaterialDynamicColors.U0(scheme);
    }
}
