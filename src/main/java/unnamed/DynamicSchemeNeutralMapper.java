/*
 * A Function that casts its argument to DynamicScheme and returns what MaterialDynamicColors.N1
 * gives for it; other argument types throw ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeNeutralMapper implements Function {
    @Override  // java.util.function.Function
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.N1(((DynamicScheme)scheme));
    }
}
