/*
 * Handles practice result events for the PracticeExpressionFragment reached through the holder,
 * using two flags. isPending blocks repeated handling until onResetPending clears it, and
 * hasShownOnce records that a result has been handled before. The first handled result only
 * notifies the delegate; later handled results also reset the star controller and hide and zero
 * the star level layout.
 */
package unnamed;

import kotlin.Lazy;
import android.view.View;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;

import org.jetbrains.annotations.NotNull;

import zchneng.starcoin.StarLevelLayout;

import galrinia.chn.ai.practice.PracticeExpressionFragment;
import galrinia.chn.ai.practice.PracticeExpressionFragment.FragmentHolder;

public final class PracticeExpressionListener implements PracticeStateListener, PracticeResultListener {
   public boolean hasShownOnce;
   public boolean isPending;
   @NotNull
   public final FragmentHolder fragmentHolder;

   public PracticeExpressionListener(@NotNull FragmentHolder fragmentHolder) {
      this.fragmentHolder = fragmentHolder;
   }

   @Override
   public final void onEnterState() {
   }

   @Override
   public final void onResultShown() {
      // While pending, the method only sets both flags again and leaves the delegate and the stars
      // untouched.
      if (!this.isPending) {
         PracticeExpressionFragment fragment = this.fragmentHolder.getFragment();
         QuestionFragment.QuestionFragmentDelegate delegate = fragment.delegate;
         if (delegate != null) {
            delegate.notifyResult(fragment.questionId, false, false);
         }

         if (this.hasShownOnce) {
            fragment.getStarController().reset();
            Object starLevelLazy = fragment.starLevelLazy;
            View starLevel = (StarLevelLayout) ((Lazy) starLevelLazy).getValue();
            if (starLevel != null) {
               // 8 is View.GONE, so the star layout also stops taking space in the layout.
               starLevel.setVisibility(8);
            }

            StarLevelLayout starLayout = (StarLevelLayout) ((Lazy) starLevelLazy).getValue();
            if (starLayout != null) {
               starLayout.setStars(0);
            }
         }
      }

      this.hasShownOnce = true;
      this.isPending = true;
   }

   @Override
   public final void onResetPending() {
      this.isPending = false;
   }
}
