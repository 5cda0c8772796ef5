package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
    /**
     * Starts a ShortcutInfo builder, with str as the shortcut id within context's app.
     */
    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
