/*
 * Fetches the shared StyleSheet from AppContext once, when this class is first initialized.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class HomeStyles {
    public static final StyleSheet styles;

    static {
        AppContext.getInstance().getClass();
        styles = AppContext.getStyles();
    }
}
