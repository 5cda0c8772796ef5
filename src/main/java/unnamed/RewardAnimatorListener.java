/*
 * Reacts to the finish of a reward Lottie animation in a math comment video fragment. When the
 * animation ends, the reward view is hidden and the appreciate counter layout is animated. The
 * flag is true if the layout had been hidden and is made visible first, and false if it was
 * already visible. The fragment's appreciate count then grows by this listener's amount, and the
 * counter text shows the new total. When the animation is cancelled, the reward view is hidden,
 * its animation and animator listeners are cleared, and the fragment's pending rewards are
 * emptied.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.android.zebramath.databinding.CommentMissionFragmentVideoPlayNewBinding;

import org.jetbrains.annotations.NotNull;

import zcomment.MathCommentVideoPlayFragment;

public final class RewardAnimatorListener extends AnimatorListenerAdapter {

    public final MathCommentVideoPlayFragment fragment;
    /**
     * Number added to the fragment's appreciate count each time the animation ends.
     */
    public final int amount;

    public RewardAnimatorListener(MathCommentVideoPlayFragment vidPlay, int rewardAmount) {
        this.fragment = vidPlay;
        this.amount = rewardAmount;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animation) {
        MathCommentVideoPlayFragment mathCommentVideoPlayFragment = this.fragment;
        CommentMissionFragmentVideoPlayNewBinding binding = mathCommentVideoPlayFragment.binding;
        if (binding != null) {
            SafeLottieAnimationView safeLottieAnimationView = binding.rewardAnimView;
            if (safeLottieAnimationView != null) {
                // 8 is View.GONE, so the hidden view also gives up its layout space.
                safeLottieAnimationView.setVisibility(8);
                safeLottieAnimationView.clearAnimation();
                safeLottieAnimationView.removeAllAnimatorListeners();
            }
        }
        // A cancel empties every pending reward. onAnimationEnd leaves that collection untouched.
        mathCommentVideoPlayFragment.pendingRewards.clear();
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        SafeLottieAnimationView safeLottieAnimationView;
        MathCommentVideoPlayFragment mathCommentVideoPlayFragment = this.fragment;
        TextView textView = null;
        // A null binding skips hiding the reward view and updating the count text, but the layout
        // animation and the count increase still run.
        CommentMissionFragmentVideoPlayNewBinding binding = mathCommentVideoPlayFragment.binding;
        if (binding != null) {
            safeLottieAnimationView = binding.rewardAnimView;
        } else {
            safeLottieAnimationView = null;
        }
        if (safeLottieAnimationView != null) {
            safeLottieAnimationView.setVisibility(8);
        }
        LinearLayout linearLayout = mathCommentVideoPlayFragment.commentRewardAppreciateLayout;
        // commentRewardAppreciateLayout is a late-initialised property. Reading it before it is
        // set throws UninitializedPropertyAccessException.
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentRewardAppreciateLayout");
            throw null;
        }
        // 0 is View.VISIBLE. An already visible counter replays with false, while a hidden one is
        // shown and then animated with true.
        if (linearLayout.getVisibility() == 0) {
            LinearLayout linearLayout2 = mathCommentVideoPlayFragment.commentRewardAppreciateLayout;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commentRewardAppreciateLayout");
                throw null;
            }
            MathCommentVideoPlayFragment.playAppreciateAnim(mathCommentVideoPlayFragment, linearLayout2, false);
        } else {
            LinearLayout linearLayout3 = mathCommentVideoPlayFragment.commentRewardAppreciateLayout;
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(0);
                LinearLayout linearLayout4 = mathCommentVideoPlayFragment.commentRewardAppreciateLayout;
                if (linearLayout4 != null) {
                    MathCommentVideoPlayFragment.playAppreciateAnim(mathCommentVideoPlayFragment, linearLayout4, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commentRewardAppreciateLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commentRewardAppreciateLayout");
                throw null;
            }
        }
        // Example: a count of 3 with amount 2 becomes 5, and the text shows "5". The sum is not
        // capped.
        mathCommentVideoPlayFragment.appreciateNum += this.amount;
        CommentMissionFragmentVideoPlayNewBinding binding2 = mathCommentVideoPlayFragment.binding;
        if (binding2 != null) {
            textView = binding2.commentRewardAppreciateNum;
        }
        if (textView != null) {
            textView.setText(String.valueOf(mathCommentVideoPlayFragment.appreciateNum));
        }
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animation, boolean isReverse) {
    }
}
