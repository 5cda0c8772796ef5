/*
 * Sets on a StaticLayout builder whether line spacing uses the metrics of fallback fonts.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutHelper {

    public static void applyLineSpacingFallback(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
