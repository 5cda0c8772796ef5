/*
 * Adapts MaterialDynamicColors.G0 to java.util.function.Function; any input that is not a
 * DynamicScheme fails the cast with ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper4 implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.G0((DynamicScheme) obj);
    }
}
