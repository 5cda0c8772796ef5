/*
 * Static wrapper that sets a RenderNode's camera distance to the given value unchanged.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
    public static void setCameraDistanceCompat(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
