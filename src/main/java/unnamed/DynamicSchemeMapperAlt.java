/*
 * Adapts MaterialDynamicColors.H1 to java.util.function.Function by casting each input to
 * DynamicScheme; other input types throw ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapperAlt implements Function {
    @Override
    public final Object apply(Object obj) {
        return MaterialDynamicColors.H1((DynamicScheme) obj);
    }
}
