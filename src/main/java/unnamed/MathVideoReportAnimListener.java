/*
 * Animator listener for MathVideoReportFragment that acts only when the animation starts. It sets
 * the fragment's animationStarted flag and, if it was built with showOverlay true, makes the back
 * image and the mask view visible through the fragment's binding. The end, cancel and repeat
 * callbacks do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.databinding.FragmentMathVideoReportBinding;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import dormera.littleTeacher.MathVideoReportFragment;

public final class MathVideoReportAnimListener implements Animator.AnimatorListener {
    public final MathVideoReportFragment fragment;
    /**
     * When false, a start only records the flag and leaves both views as they are.
     */
    public final boolean showOverlay;

    public MathVideoReportAnimListener(MathVideoReportFragment mathVideoReportFragment,
            boolean showOverlay) {
        this.fragment = mathVideoReportFragment;
        this.showOverlay = showOverlay;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Set before the overlay check, so the flag becomes true on every start whatever
        // showOverlay is.
        this.fragment.animationStarted = true;
        if (this.showOverlay) {
            FragmentMathVideoReportBinding fragmentMathVideoReportBinding = this.fragment.binding;
            // binding is late-initialized: if the fragment's view binding is not set yet, this
            // throws rather than skipping, so the animation must start only while the binding
            // exists.
            if (fragmentMathVideoReportBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = fragmentMathVideoReportBinding.backIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "backIv");
            ViewUtilsKt.visible(imageView);
            FragmentMathVideoReportBinding fragmentMathVideoReportBinding2 = this.fragment.binding;
            if (fragmentMathVideoReportBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = fragmentMathVideoReportBinding2.muskView;
            Intrinsics.checkNotNullExpressionValue(view, "muskView");
            ViewUtilsKt.visible(view);
        }
    }
}
