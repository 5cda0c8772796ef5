/*
 * Function that selects one of two MaterialDynamicColors lookups by a fixed index and applies it
 * to a DynamicScheme argument.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorFunction implements Function {
    /**
     * 0 selects A, and any other value selects h1.
     */
    public final int index;

    public DynamicSchemeColorFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        // An argument that is not a DynamicScheme throws ClassCastException here.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (index) {
            case 0:
                return MaterialDynamicColors.A(dynamicScheme);
            default:
                return MaterialDynamicColors.h1(dynamicScheme);
        }
    }
}
