/*
 * Runs when a flip animation ends in the flop matching question. Once finishedSet holds totalCount
 * entries, flipCount is turned into a score from 1 to 3 and saved through the fragment's delegate;
 * otherwise only isFlipping is cleared.
 */
package unnamed;

import android.animation.Animator;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zquestiondeprecated.eng.matching.FlopQuestionFragment;

public final class FlopQuestionEndListener extends SimpleAnimatorListener {
    public final FlopQuestionFragment fragment;

    public FlopQuestionEndListener(FlopQuestionFragment flopQuestionFragment) {
        this.fragment = flopQuestionFragment;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        int i2;
        Intrinsics.checkNotNullParameter(animation, "animation");
        FlopQuestionFragment flopQuestionFragment = this.fragment;
        HashSet<Integer> hashSet = flopQuestionFragment.finishedSet;
        if (hashSet != null) {
            // The question counts as finished when the set size equals totalCount; isFlipping is
            // not cleared on that path.
            if (hashSet.size() == flopQuestionFragment.totalCount) {
                FlopQuestionFragment flopQuestionFragment2 = this.fragment;
                // Score from the number of flips used
                if (flopQuestionFragment2.totalCount == 4) {
                    int i3 = flopQuestionFragment2.flipCount;
                    if (i3 == 4) {
                        i2 = 3;
                    } else if (i3 == 6) {
                        i2 = 2;
                    } else {
                        i2 = 1;
                    }
                } else {
                    int i4 = flopQuestionFragment2.flipCount;
                    if (i4 == 6) {
                        i2 = 3;
                    } else if (i4 == 8 || i4 == 10) {
                        i2 = 2;
                    } else {
                        i2 = 1;
                    }
                }
                int i5 = 0;
                FlopQuestionFragment flopQuestionFragment3 = this.fragment;
                QuestionFragment.QuestionFragmentDelegate questionFragmentDelegate = flopQuestionFragment3.delegate;
                // Without a delegate the score is computed but not saved anywhere.
                if (questionFragmentDelegate != null) {
                    int i6 = flopQuestionFragment3.index;
                    QuestionItem2 questionItem2 = flopQuestionFragment3.questionItem;
                    // originalIndex falls back to 0 when questionItem is null.
                    if (questionItem2 != null) {
                        i5 = questionItem2.originalIndex;
                    }
                    // The score follows the fragment index, the original index and 0; the
                    // remaining arguments are passed exactly as written.
                    QuestionFragment.QuestionFragmentDelegate.DelegateHelper.saveAnswerWithDefaults(questionFragmentDelegate, i6, i5, 0, i2, false, null, null, 0L, null, 496);
                    return;
                }
                return;
            }
            flopQuestionFragment.isFlipping = false;
            return;
        }
        // A null finishedSet means it was read before being assigned, which throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("finishedSet");
        throw null;
    }
}
