/*
 * Maps a DynamicScheme to a color value from MaterialDynamicColors, with the static method picked
 * by the mode fixed at construction: mode 0 calls T1, and every other mode, negative ones
 * included, calls F.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int mode;

    public DynamicColorFunction2(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object scheme) {
        int i = this.mode;
        DynamicScheme dynamicScheme = (DynamicScheme) scheme;
        switch (i) {
            case 0: {
                return MaterialDynamicColors.T1(dynamicScheme);
            }
            default: {
                return MaterialDynamicColors.F(dynamicScheme);
            }
        }
    }
}
