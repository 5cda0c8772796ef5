package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    /**
     * RenderNode exists only from API 29, so keep calls behind that check.
     */
    public static void setRenderNodePivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setRenderNodeSize(RenderNode renderNode, int i, int i2) {
        // Places the node at the origin, with width i and height i2.
        renderNode.setPosition(0, 0, i, i2);
    }
}
