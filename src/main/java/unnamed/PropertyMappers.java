/*
 * Registers the checkMarkTint property as an object and contentInsetRight as an int with a
 * view-inspector PropertyMapper, and returns the ids the mapper assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMappers {
    public static int mapCheckMarkTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTint", id);
    }

    public static int mapContentInsetRight(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetRight", id);
    }
}
