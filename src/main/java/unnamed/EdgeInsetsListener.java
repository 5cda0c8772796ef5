/*
 * Applies window insets of one type to a view, choosing for each edge whether the inset becomes
 * padding or margin. It makes at most two EdgeToEdgeHelper.applyInsets calls, first for the
 * padding edges and then for the margin edges, each only when some edge asks for that kind. The
 * insets then go on to the view's own inset handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.vallenix.android.zebraenglish.activity.base.EdgeFitType;
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper;
import com.vallenix.android.zebraenglish.activity.base.InsetsSource;
import com.vallenix.android.zebraenglish.activity.base.InsetsUpdateMode;

public final class EdgeInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * A WindowInsetsCompat.Type mask; only these inset types are read and applied.
     */
    public final int insetsType;
    public final EdgeFitType left;
    public final EdgeFitType top;
    public final EdgeFitType right;
    public final EdgeFitType bottom;
    public final InsetsUpdateMode updateMode;

    public EdgeInsetsListener(int insetsType, EdgeFitType left, EdgeFitType top, EdgeFitType right, EdgeFitType bottom, InsetsUpdateMode updateMode) {
        this.insetsType = insetsType;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.updateMode = updateMode;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        EdgeFitType left = this.left;
        EdgeFitType top = this.top;
        EdgeFitType right = this.right;
        EdgeFitType bottom = this.bottom;
        InsetsUpdateMode updateMode = this.updateMode;
        int type = this.insetsType;

        // Reads only the inset types given at construction, not every inset.
        Insets systemInsets = insets.getInsets(type);

        EdgeFitType padding = EdgeFitType.PADDING;
        // The padding call is skipped unless at least one edge asks for padding. The edge flags
        // are passed in the order top, bottom, left, right, which is the order applyInsets takes
        // them.
        if (left == padding || top == padding || right == padding || bottom == padding) {
            Intrinsics.checkNotNull(v);
            InsetsSource source = InsetsSource.CODE;
            Intrinsics.checkNotNull(systemInsets);
            // This call passes true where the margin call passes false; apart from the edge flags,
            // that is the only difference between the two calls.
            EdgeToEdgeHelper.applyInsets(EdgeToEdgeHelper.INSTANCE, v, source, type, systemInsets,
                    top == padding,
                    bottom == padding,
                    left == padding,
                    right == padding,
                    true, updateMode);
        }

        EdgeFitType margin = EdgeFitType.MARGIN;
        // The two passes are independent. For example, left as PADDING and bottom as MARGIN gives
        // a padding call for the left edge only and a margin call for the bottom edge only.
        if (left == margin || top == margin || right == margin || bottom == margin) {
            Intrinsics.checkNotNull(v);
            InsetsSource source = InsetsSource.CODE;
            Intrinsics.checkNotNull(systemInsets);
            EdgeToEdgeHelper.applyInsets(EdgeToEdgeHelper.INSTANCE, v, source, type, systemInsets,
                    top == margin,
                    bottom == margin,
                    left == margin,
                    right == margin,
                    false, updateMode);
        }

        // The original, unchanged insets are passed to the view's default handling, and its result
        // is what this listener returns.
        return ViewCompat.onApplyWindowInsets(v, insets);
    }
}
