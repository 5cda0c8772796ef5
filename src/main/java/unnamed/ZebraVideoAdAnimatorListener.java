/*
 * Resets a ZebraVideoAdView when its animation ends. The view becomes fully opaque but scaled to
 * zero, so it stays invisible until something scales it up again.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoAdView;

public final class ZebraVideoAdAnimatorListener implements Animator.AnimatorListener {

    public final ZebraVideoAdView adView;

    public ZebraVideoAdAnimatorListener(ZebraVideoAdView zebraVideoAdView) {
        this.adView = zebraVideoAdView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation leaves the
        // view in this same reset state.
        this.adView.setAlpha(1.0f);
        this.adView.setScaleX(0.0f);
        this.adView.setScaleY(0.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }
}
