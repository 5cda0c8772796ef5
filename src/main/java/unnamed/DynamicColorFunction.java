/*
 * Function adapter that maps a DynamicScheme to one of two MaterialDynamicColors results chosen by
 * kind: 0 selects H and any other value selects X.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int kind;

    public DynamicColorFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // Throws ClassCastException when the argument is not a DynamicScheme.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.H(dynamicScheme);
            default:
                return MaterialDynamicColors.X(dynamicScheme);
        }
    }
}
