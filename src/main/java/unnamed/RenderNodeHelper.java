package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    /**
     * RenderNode exists only from API 29, so keep calls behind that check.
     */
    public static void setRenderNodePivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    public static void setRenderNodeSize(RenderNode renderNode, int width, int height) {
        // Places the node at the origin, with the given width and height.
        renderNode.setPosition(0, 0, width, height);
    }
}
