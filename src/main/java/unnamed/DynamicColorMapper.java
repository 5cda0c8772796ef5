/*
 * Maps a DynamicScheme to a value from one of two MaterialDynamicColors calls, picked by the
 * variant fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int variant;

    public DynamicColorMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 0 selects n1, and every other value, negative ones included, selects a0. A
        // non-DynamicScheme input throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
        }
    }
}
