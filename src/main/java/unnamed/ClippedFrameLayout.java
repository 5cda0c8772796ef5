/*
 * A FrameLayout that restricts drawing to its own rectangle from (0,0) to (width,height) in its
 * own onDraw, in the pass over children and in each child's draw. Each override saves the canvas,
 * clips, delegates to the framework and restores to the saved count in a finally block, so the
 * clip is undone even if drawing throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public final class ClippedFrameLayout extends FrameLayout {
    public ClippedFrameLayout(Context context) {
        super(context);
    }

    @Override  // android.view.ViewGroup
    public final void dispatchDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // With a zero or negative size the clip rectangle would be empty, so children are drawn
        // unclipped instead of not at all.
        if(this.getWidth() <= 0 || this.getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // save returns the stack depth before saving; restoring to it also pops any saves a child
        // left unbalanced.
        int save = canvas.save();
        try {
            canvas.clipRect(0, 0, this.getWidth(), this.getHeight());
            super.dispatchDraw(canvas);
        }
        finally {
            canvas.restoreToCount(save);
        }
    }

    @Override  // android.view.ViewGroup
    public final boolean drawChild(@NotNull Canvas canvas, @NotNull View child, long drawingTime) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(child, "child");
        int save = canvas.save();
        try {
            canvas.clipRect(0, 0, this.getWidth(), this.getHeight());
            return super.drawChild(canvas, child, drawingTime);
        }
        finally {
            canvas.restoreToCount(save);
        }
    }

    @Override  // android.view.View
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int save = canvas.save();
        try {
            canvas.clipRect(0, 0, this.getWidth(), this.getHeight());
            super.onDraw(canvas);
        }
        finally {
            canvas.restoreToCount(save);
        }
    }
}
