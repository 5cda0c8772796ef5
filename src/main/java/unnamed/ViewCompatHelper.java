/*
 * Static wrappers over platform calls available from API 29: setting system gesture insets on a
 * WindowInsets.Builder, and mapping backgroundTint to a property id.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ViewCompatHelper {

    public static void doNothing() {
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setSystemGestureInsets(inset);
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("backgroundTint", propertyId);
    }

}
