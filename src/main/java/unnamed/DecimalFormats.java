/*
 * Shared formatter with at most two fraction digits, e.g. 3.14159 prints as 3.14 and 2.0 as 2.
 */
package unnamed;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class DecimalFormats {

    @NotNull
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
}
