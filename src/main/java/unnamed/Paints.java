/*
 * Shared Paint with flags 3, anti-aliasing plus bitmap filtering.
 */
package unnamed;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class Paints {
    @NotNull
    public static final Paint DEFAULT_PAINT = new Paint(3);
}
