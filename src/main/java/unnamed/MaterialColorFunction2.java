/*
 * Picks one of two dynamic colours for a scheme based on the kind number.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorFunction2 implements Function {
    public final int kind;

    public MaterialColorFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Kind 0 selects the first accessor, and any other value selects the second.
        switch (i) {
            case 0:
                return MaterialDynamicColors.n(dynamicScheme);
            default:
                return MaterialDynamicColors.F1(dynamicScheme);
        }
    }
}
