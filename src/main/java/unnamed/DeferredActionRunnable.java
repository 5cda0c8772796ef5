/*
 * Runnable that holds one target object and an integer kind, and on run performs the deferred
 * action that kind selects, casting the target to the type that kind expects. Kind 0 passes the
 * target to the recognize processor's delayed-run hook, 1 starts a loading progress animation, 2
 * dismisses a share fragment, 3 starts a loading drawable animation, 4 activates a reader page,
 * and any other kind re-selects a letter activity's current page. The creator must pair each kind
 * with a matching target, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment;
import com.vallenix.android.zebraenglish.capsule.v3.views.CapsuleV3LoadingView;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.picbook.activity.LandscapeReadActivity;

import dormera.music.performer.recognize.processor.AiRecognizeProcessor;

import zchapterdeprecated.lettertime.LetterTimeActivity;

import renbevex.fragment.FeaturedCourseDetailListFragment;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AiRecognizeProcessor.onDelayedRun((AiRecognizeProcessor) target);
                return;
            case 1: {
                CapsuleV3LoadingView loadingView = (CapsuleV3LoadingView) target;
                View progressbar = loadingView.binding.progressbar;
                progressbar.setVisibility(View.VISIBLE);
                // Animates from 1 to 20 below the view's target progress over five seconds; for
                // example, targetProgress 100 runs 1 to 80. The animator is stored on the view
                // before it starts.
                ValueAnimator animator = ValueAnimator.ofInt(1, loadingView.targetProgress - 20).setDuration(5000L);
                loadingView.progressAnimator = animator;
                animator.addUpdateListener(new ProgressUpdateListener(loadingView, 0));
                animator.start();
                return;
            }
            case 2: {
                BasePresenter presenter = (HostPresenter) target;
                ((ShareFragment) presenter.getFragment()).dismiss();
                // The fragment is dismissed first, then its dismiss callback runs if one is set; a
                // null callback is skipped.
                DismissCallback dismissCallback = ((ShareFragment) presenter.getFragment()).dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.run();
                }
                return;
            }
            case 3: {
                FeaturedCourseDetailListFragment fragment = (FeaturedCourseDetailListFragment) target;
                // No animation starts while the fragment is reported unavailable.
                if (!FragmentUtils.isUnavailable(fragment)) {
                    Drawable[] compoundDrawables = fragment.getBinding().loadingView.getCompoundDrawables();
                    Object drawableItem = kotlin.collections.ArraysKt.P(compoundDrawables);
                    // Only an AnimationDrawable is started; any other drawable, or null, leaves
                    // nothing to do.
                    AnimationDrawable animationDrawable = drawableItem instanceof AnimationDrawable ? (AnimationDrawable) drawableItem : null;
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                }
                return;
            }
            case 4: {
                LandscapeReadActivity activity = (LandscapeReadActivity) target;
                BaseReadPagerFragment readFragment = activity.readFragment;
                if (readFragment != null) {
                    readFragment.setPageActive(true);
                }
                return;
            }
            default: {
                LetterTimeActivity activity = (LetterTimeActivity) target;
                // Replays the selection of the current page through the stored page-change
                // listener, as if that page had just been selected.
                activity.pageChangeListener.onPageSelected(activity.currentPage);
                return;
            }
        }
    }
}
