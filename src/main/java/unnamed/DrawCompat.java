/*
 * Static forwarding helpers, one setting a render node's outline and one measuring text bounds
 * from index 0 up to the given end.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.text.TextPaint;

public final class DrawCompat {
    public static void setOutline(final RenderNode renderNode, final Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void getTextBounds(final TextPaint textPaint, final CharSequence charSequence, final int end, final Rect rect) {
        textPaint.getTextBounds(charSequence, 0, end, rect);
    }
}
