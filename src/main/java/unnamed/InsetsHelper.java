package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
    /**
     * Only the bottom edge is set, e.g. bottom = 48 gives (0, 0, 0, 48).
     */
    public static Insets bottomInsets(int bottom) {
        return Insets.of(0, 0, 0, bottom);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
