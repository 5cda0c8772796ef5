/*
 * A Runnable that runs one of two deferred view jobs, chosen by the constructor that built it and
 * stored in kind. Kind 0, from the pager constructor, pushes the pager's current width to a
 * PagerChild, but only when the pager's layout config asks for the new sizing. Kind 1, from the
 * ViewGroup and callback constructor, makes the view visible and animates it down by its own
 * height plus its bottom margin over 400 ms, with the callback wrapped in a
 * FunctionAnimatorListener set on that animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.vallenix.android.chinese.episode.fragment.practice.template.base.LayoutConfig;

import kotlin.jvm.functions.Function0;

import zquestiondeprecated.chn.multiquestionpagerview.MultiQuestionPagerView;

public final class DeferredAction2 implements Runnable {
    /**
     * Set to 0 by the pager constructor and 1 by the callback constructor; run switches on it.
     */
    public final int kind;
    public final ViewGroup view;
    /**
     * Holds the pager for kind 0 and the Function0 callback for kind 1, cast back accordingly in
     * run.
     */
    public final Object target;

    public DeferredAction2(ViewGroup v, Function0 function0) {
        this.kind = 1;
        this.view = v;
        this.target = function0;
    }

    public DeferredAction2(MultiQuestionPagerView multiQuestionPagerView, PagerChild pagerChild) {
        this.kind = 0;
        this.target = multiQuestionPagerView;
        // The child goes into the shared ViewGroup field and is cast back to PagerChild in run, so
        // the object passed here must be both.
        this.view = (ViewGroup) pagerChild;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiQuestionPagerView pagerView = (MultiQuestionPagerView) this.target;
                ViewGroup child = this.view;
                int i = MultiQuestionPagerView.$stable;
                LayoutConfig layoutConfig = pagerView.getLayoutConfig();
                // With no layout config, or useNewSize false, the child is left unchanged.
                if (layoutConfig != null && layoutConfig.useNewSize) {
                    PagerChild pagerChild = (PagerChild) child;
                    int width = pagerView.getWidth();
                    int height = pagerView.getHeight();
                    pagerChild.updateWidth(width);
                    return;
                }
                return;
            // Any kind other than 0 takes this branch; the constructors only ever assign 1 here.
            default:
                ViewGroup view = this.view;
                final ViewPropertyAnimator animate = view.animate();
                // Made visible before animating, so the slide shows even if the view was hidden.
                view.setVisibility(View.VISIBLE);
                animate.setDuration(400);
                animate.setInterpolator(new SmoothInterpolator());
                animate.setListener(new FunctionAnimatorListener((Function0) this.target));
                // Height is read when the runnable runs, so the view should already be laid out;
                // an unmeasured view gives 0.
                float height2 = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Example: a 200 px tall view with a 16 px bottom margin animates to translationY
                // 216; without MarginLayoutParams the margin counts as 0.
                animate.translationY(height2 + (marginParams != null ? marginParams.bottomMargin : 0));
                animate.start();
                return;
        }
    }
}
