/*
 * Sets the activity a launcher shortcut belongs to, using ShortcutInfo.Builder.setActivity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;

public final class ShortcutActivityHelper {
    public static void setShortcutActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }
}
