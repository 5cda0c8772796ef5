/*
 * Bridges an Android Animator's lifecycle to an AnimationHelper. Start marks the helper's animView
 * as animating. End and cancel both pass the helper and target view to the static finishAnimation,
 * so either outcome runs the same cleanup. Repeats are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class AnimatorEndListener implements Animator.AnimatorListener {

    public final AnimationHelper owner;
    public final View target;

    public AnimatorEndListener(AnimationHelper owner, View target) {
        super();
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        // Android's Animator calls onAnimationEnd after onAnimationCancel, so a cancelled
        // animation can reach finishAnimation twice.
        AnimationHelper.finishAnimation(this.owner, this.target);
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        AnimationHelper.finishAnimation(this.owner, this.target);
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        this.owner.animView.setAnim(true);
    }
}
