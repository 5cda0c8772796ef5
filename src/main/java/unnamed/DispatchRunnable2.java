/*
 * Packs one of six deferred calls into a Runnable, and caseId picks which one runs. The
 * constructor's target must be the type cast in that branch. Cases 0, 1 and 4 pass the target to a
 * static method of another class. Case 2 calls onPrepared on an HLS callback, case 3 resizes a
 * video fragment's cover view, and any other value hides the current hamster hint.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.room.AutoCloser;

import com.vallenix.android.zebraenglish.episode.fragment.WordHamsterPageFragment;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtils;
import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

import dormera.music.performer.recognize.processor.VirtualRecognizeProcessorV2;

public final class DispatchRunnable2 implements Runnable {
   public final int caseId;
   public final Object target;

   public DispatchRunnable2(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   private final void run0() {
      AutoCloser.b((AutoCloser)this.target);
   }

   private final void run1() {
      GroupChatModuleView.runPendingUpdate((GroupChatModuleView)this.target);
   }

   private final void run2() {
      ((HlsSampleStreamWrapper.Callback)this.target).onPrepared();
   }

   // Enlarges the cover view to 1.1 times its measured size.
   private final void run3() {
      VideoPlayFragment fragment = (VideoPlayFragment)this.target;
      View view = fragment.getCoverView();
      Integer height = null;
      // Width and height stay null when getCoverView returns null, and both go through
      // NumberUtils.orZero before scaling.
      Integer width = view != null ? Integer.valueOf(view.getMeasuredWidth()) : null;
      View view1 = fragment.getCoverView();
      if (view1 != null) {
         height = view1.getMeasuredHeight();
      }
      ImageView coverView = fragment.getCoverView();
      if (coverView != null) {
         // Each side is multiplied by 1.1F and truncated by the int cast, so a view measured at
         // 200 x 100 becomes 220 x 110.
         ViewUtils.setSize((int)(NumberUtils.orZero(width) * 1.1F),
               (int)(NumberUtils.orZero(height) * 1.1F), coverView);
      }
   }

   private final void run4() {
      VirtualRecognizeProcessorV2.runRecognize((VirtualRecognizeProcessorV2)this.target);
   }

   private final void run5() {
      float y = WordHamsterPageFragment.y;
      WordHamsterPageFragment fragment = (WordHamsterPageFragment)this.target;
      Object[] args = new Object[0];
      fragment.logger.debug("justHide auto=true", args);
      // Clearing hintShowing before hiding means a second run with no new hint only writes the
      // debug log.
      if (fragment.hintShowing) {
         fragment.hintShowing = false;
         // Only the view at currentIndex is hidden, with true passed to hide.
         fragment.hamsterViews.get(fragment.currentIndex).hide(true);
      }
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         case 0: {
            run0();
            break;
         }
         case 1: {
            run1();
            break;
         }
         case 2: {
            run2();
            break;
         }
         case 3: {
            run3();
            break;
         }
         case 4: {
            run4();
            break;
         }
         default: {
            run5();
            break;
         }
      }
   }
}
