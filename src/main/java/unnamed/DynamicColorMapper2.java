/*
 * Function over a DynamicScheme whose result depends on kind: kind 0 passes the scheme and the
 * held MaterialDynamicColors to the static m1, and any other kind asks the held colors for
 * highestSurface.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper2(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object scheme) {
        // Only 0 is special; every other kind value gives the highestSurface result.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.m1(this.colors, (DynamicScheme) scheme);
            default:
                return this.colors.highestSurface((DynamicScheme) scheme);
        }
    }
}
