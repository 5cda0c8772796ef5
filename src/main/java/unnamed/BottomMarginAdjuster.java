/*
 * Run as a Runnable, it reads the layout's screen position and height against the display height,
 * converts offsetDp to pixels and writes the result as the target's bottom margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BottomMarginAdjuster
implements Runnable {
    public final ConstraintLayout layout;
    public final int offsetDp;
    public final View target;

    public BottomMarginAdjuster(ConstraintLayout layout, int offsetDp, View target) {
        this.layout = layout;
        this.offsetDp = offsetDp;
        this.target = target;
    }

    @Override
    public final void run() {
        int[] location = new int[2];
        this.layout.getLocationOnScreen(location);
        int top = location[1];
        int height = this.layout.getHeight();
        int screenHeight = this.layout.getResources().getDisplayMetrics().heightPixels;
        int offsetPx = (int)(this.offsetDp * this.layout.getResources().getDisplayMetrics().density);
        // Example: offsetDp 16 at density 2 gives 32 px; height 1800, screen height 2000 and top
        // 100 give 64 - 200 + 200 = 64. A negative sum is clamped to 0.
        int margin = offsetPx * 2 + (height - screenHeight) + top * 2;
        if (margin < 0) {
            margin = 0;
        }
        View view = this.target;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (params == null) return;
        if (params.bottomMargin == margin) return;
        params.bottomMargin = margin;
        // Reassigning the params requests a new layout, which editing bottomMargin alone would
        // not; the equality check above skips that when the value is unchanged.
        view.setLayoutParams(params);
    }
}
