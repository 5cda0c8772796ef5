/*
 * Static pass-throughs: mapTint registers a "tint" object property with an inspector property
 * mapper and returns the id the mapper gives, and setAlpha sets a render node's alpha.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorHelper2 {
    public static int mapTint(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("tint", attributeId);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }
}
