/*
 * One listener serves two views, chosen by kind: kind 0 acts when an animation ends on a
 * ChineseReadBlockFragment, and kind 1 acts when one starts on an EpisodeQuestionFlopView. Each
 * kind casts the holder, so a holder of the wrong type throws ClassCastException, while other
 * kinds and each kind's other callback keep the default behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yuantiku.android.common.injector.IViewHolder;

import zchneng.speech.ChineseReadBlockFragment;

import zquestiondeprecated.eng.matching.EpisodeQuestionFlopView;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final IViewHolder holder;

    public ViewAnimatorListener(IViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ChineseReadBlockFragment chineseReadBlockFragment = (ChineseReadBlockFragment)holder;
                // Reading starts now only if the fragment is resumed and not stopped; otherwise
                // pendingStartRead defers it.
                if (chineseReadBlockFragment.isResumed() && !chineseReadBlockFragment.stopped) {
                    chineseReadBlockFragment.startRead();
                } else {
                    chineseReadBlockFragment.pendingStartRead = true;
                }
                chineseReadBlockFragment.getRecordView().setRecordImageClickable();
                // Masking with -3 clears only bit value 2: flags 7 becomes 5, and flags 5 stays 5.
                chineseReadBlockFragment.flags &= -3;
                return;
            }
            default: {
                super.onAnimationEnd(animation);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationStart(animator);
                ((EpisodeQuestionFlopView)holder).animating = true;
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
