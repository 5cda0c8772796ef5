/*
 * Animation listener that widens a SpaceTextView once the animated value passes 180. The width
 * grows linearly from startWidth by widthDelta over the next 150 units.
 */
package unnamed;

import android.animation.ValueAnimator;

import galrinia.eng.sortordering.SpaceTextView;

public final class SpaceWidthAnimator implements ValueAnimator.AnimatorUpdateListener {
        public final int startWidth;
        public final int widthDelta;
        public final SpaceTextView view;
        public SpaceWidthAnimator(int startWidth, int widthDelta, SpaceTextView view) {
            this.startWidth = startWidth;
            this.widthDelta = widthDelta;
            this.view = view;
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            {
                Object animatedValue = valueAnimator.getAnimatedValue();
                // A non-Float animated value is treated as absent and leaves the view unchanged.
                if (animatedValue instanceof Float) {
                    animatedValue = (Float) animatedValue;
                } else {
                    animatedValue = null;
                }
                if (animatedValue != null) {
                    float floatValue = ((Number) animatedValue).floatValue();
                    // 动画值超过 180 后才开始加宽
                    if (floatValue > 180.0f) {
                        // For example, startWidth 100 and widthDelta 60 at value 255 give 100 + 75
                        // * 60 / 150 = 130, and at 330 the full 160. The result is truncated to
                        // int.
                        view.getLayoutParams().width = (int) (this.startWidth + (((floatValue - 180.0f) * this.widthDelta) / 150.0f));
                        // The layout params are mutated in place, so a relayout must be requested
                        // for the new width to take effect.
                        view.requestLayout();
                    }
                }

            }
        }
    }
