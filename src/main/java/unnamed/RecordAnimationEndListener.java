/*
 * When the record animation ends, starts recording if the fragment is resumed and not interrupted,
 * otherwise marks the start as pending. In both cases the record image becomes clickable again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;

import zchneng.speech.ChineseReadBlockFragment;

public final class RecordAnimationEndListener extends AnimatorListenerAdapter {
    public final ChineseReadBlockFragment fragment;

    public RecordAnimationEndListener(ChineseReadBlockFragment chineseReadBlockFragment) {
        this.fragment = chineseReadBlockFragment;
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        ChineseReadBlockFragment chineseReadBlockFragment = this.fragment;
        if (!chineseReadBlockFragment.isResumed() || chineseReadBlockFragment.interrupted) {
            chineseReadBlockFragment.pendingStartRecord = true;
        } else {
            chineseReadBlockFragment.startRecord();
        }
        chineseReadBlockFragment.getReadView().setRecordImageClickable();
        // -3 is the bitwise complement of 2, so this clears only bit value 2; for example, flags 7
        // become 5.
        chineseReadBlockFragment.animationFlags &= -3;
    }
}
