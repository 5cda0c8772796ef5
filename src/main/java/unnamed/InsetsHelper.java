package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
    /**
     * Only the bottom edge is set, e.g. n = 48 gives (0, 0, 0, 48).
     */
    public static Insets bottomInsets(int n) {
        return Insets.of((int)0, (int)0, (int)0, (int)n);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
