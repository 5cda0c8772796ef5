/*
 * Listens to the report fragment's animation and, when it starts, marks the fragment as having
 * started animating. If showControls is set, it also makes the back button and mask view visible.
 * Cancel, end and repeat do nothing, so the controls stay visible after the animation stops.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zebramath.databinding.FragmentMathVideoReportNewBinding;

import dormera.littleTeacher.MathVideoReportFragmentNew;

public final class ReportAnimatorListener2 implements Animator.AnimatorListener {

    public final MathVideoReportFragmentNew fragment;

    public final boolean showControls;

    public ReportAnimatorListener2(MathVideoReportFragmentNew mathVideoReportFragmentNew, boolean showControls) {
        this.fragment = mathVideoReportFragmentNew;
        this.showControls = showControls;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

        MathVideoReportFragmentNew mathVideoReportFragmentNew = fragment;
        mathVideoReportFragmentNew.animationStarted = true;
        if (showControls) {
            FragmentMathVideoReportNewBinding binding = mathVideoReportFragmentNew.binding;
            // A null binding means the fragment's view binding was never set, and Intrinsics
            // throws UninitializedPropertyAccessException before any view changes.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView backIv = binding.backIv;
            Intrinsics.checkNotNullExpressionValue(backIv, "backIv");
            ViewUtilsKt.visible(backIv);

            // The binding is read and checked again before the mask view is shown, so each view
            // access goes through its own null check.
            FragmentMathVideoReportNewBinding binding2 = mathVideoReportFragmentNew.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View muskView = binding2.muskView;
            Intrinsics.checkNotNullExpressionValue(muskView, "muskView");
            ViewUtilsKt.visible(muskView);
        }
    }


    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
