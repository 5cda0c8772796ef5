/*
 * Maps the "queryHint" object property for view inspection, passing the attribute id through and
 * returning the mapper's property id.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class QueryHintMapper {
    public static int mapQueryHint(PropertyMapper mapper, int id) {
        return mapper.mapObject("queryHint", id);
    }
}
