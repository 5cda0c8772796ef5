/*
 * Gives a view a rounded-rectangle outline that covers its full width and height with the corner
 * radius fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.jetbrains.annotations.NotNull;

public final class RoundRectOutlineProvider2 extends ViewOutlineProvider {
    public final float radius;

    public RoundRectOutlineProvider2(float radius) {
        this.radius = radius;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(@NotNull View view, @NotNull Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // Width and height are read on every call, so after a resize the outline matches the new
        // size once the view's outline is invalidated.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
