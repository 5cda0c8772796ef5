/*
 * Registers the tintMode property with an inspector property mapper and returns the id the mapper
 * assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper {
    public static int mapTintMode(PropertyMapper propertyMapper, int n) {
        return propertyMapper.mapObject("tintMode", n);
    }
}
