/*
 * Function that casts its input to DynamicScheme and returns MaterialDynamicColors.P1 applied to
 * it; other inputs throw ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper22 implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.P1((DynamicScheme) obj);
    }
}
