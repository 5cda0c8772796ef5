/*
 * Registers an int property named thumbTextPadding with a view inspector PropertyMapper and
 * returns the id it assigns.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class ThumbTextPaddingMapper {
    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }
}
