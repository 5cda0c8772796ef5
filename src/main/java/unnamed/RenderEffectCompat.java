/*
 * Sets a RenderEffect on a RenderNode; both classes require API level 31.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectCompat {

  public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
    node.setRenderEffect(effect);
  }
}
