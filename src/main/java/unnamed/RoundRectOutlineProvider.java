/*
 * Gives a view a rounded-rectangle outline covering its full size. The radius comes from
 * DensityUtils.dpToPx and the alpha is fixed. A null view or outline leaves the outline untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.Nullable;

@RequiresApi(21)
public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final int cornerRadius;
    public final float alpha;

    public RoundRectOutlineProvider(int cornerRadius, float alpha) {
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
    }

    @Override
    public final void getOutline(@Nullable View view, @Nullable Outline outline) {
        if (view == null || outline == null) {
            return;
        }
        outline.setAlpha(this.alpha);
        // Bounds run from (0,0) to the view's width and height at the moment the outline is
        // requested.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dpToPx(this.cornerRadius));
    }
}
