/*
 * Animation listener that makes the given view visible as soon as the animation starts. Its end
 * and repeat callbacks are empty, so the view stays visible afterwards unless other code hides it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class ShowOnAnimationStartListener implements Animation.AnimationListener {
    public final View view;

    public ShowOnAnimationStartListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public final void onAnimationStart(@Nullable Animation animation) {
        this.view.setVisibility(View.VISIBLE);
    }
}
