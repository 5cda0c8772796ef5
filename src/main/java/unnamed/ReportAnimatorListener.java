/*
 * Animator listener for the math video report fragment that acts only when an animation starts. It
 * marks the fragment's animationStarted flag. If showControls was given, it also makes the back
 * icon and the mask view visible. Cancel, end and repeat are no-ops, so whatever the flag or
 * controls were set to stays after the animation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.databinding.FragmentMathVideoReportBinding;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import dormera.littleTeacher.MathVideoReportFragment;

public final class ReportAnimatorListener implements Animator.AnimatorListener {
    public final MathVideoReportFragment fragment;
    public final boolean showControls;

    public ReportAnimatorListener(MathVideoReportFragment mathVideoReportFragment, boolean z) {
        this.fragment = mathVideoReportFragment;
        this.showControls = z;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The flag is set even when showControls is false.
        this.fragment.animationStarted = true;
        if (this.showControls) {
            FragmentMathVideoReportBinding binding = this.fragment.binding;
            // The binding must be set up before the animation starts; if it is null, an
            // uninitialized-property exception is thrown instead of a NullPointerException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding.backIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "backIv");
            ViewUtilsKt.visible(imageView);
            // The binding is read from the fragment again, so the same initialization check is
            // repeated for the second view.
            FragmentMathVideoReportBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding2.muskView;
            Intrinsics.checkNotNullExpressionValue(view, "muskView");
            ViewUtilsKt.visible(view);
        }
    }
}
