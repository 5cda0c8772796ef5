/*
 * Drives what happens after one option's fly-in animation in EngChooseAndFillView. Both cancel and
 * normal end swap the items at from and next and reset the option's text view. Only normal ends
 * count toward the view's animatedCount, and when that count reaches the number of options,
 * onAllFilled fires.
 */
package galrinia.eng.sortordering;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;

public final class ChooseFillAnimationListener extends AnimatorListenerAdapter {
    public final int from;
    public final int next;
    public final SpaceTextView optionView;
    public final EngChooseAndFillView view;
    /**
     * This flag is set on cancel and cleared on the end callback that follows it, so one animation
     * never swaps twice.
     */
    private boolean cancelled;

    public ChooseFillAnimationListener(EngChooseAndFillView view, int from, int next, SpaceTextView optionView) {
        this.view = view;
        this.from = from;
        this.next = next;
        this.optionView = optionView;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        super.onAnimationCancel(animator);
        // Android calls onAnimationEnd after onAnimationCancel. The flag tells that end call that
        // the swap and reset have already been done here.
        this.cancelled = true;
        EngChooseAndFillView.swapItems(this.view, this.from, this.next);
        EngChooseAndFillView.resetTextView(this.view, this.optionView);
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        super.onAnimationEnd(animator);
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        EngChooseAndFillView engChooseAndFillView = this.view;
        // A cancelled animation skips this increment, so it never counts toward completion.
        engChooseAndFillView.animatedCount = engChooseAndFillView.animatedCount + 1;
        // With three options, the third normally finished animation brings the count to 3 and
        // triggers onAllFilled. The trigger fires before that animation's own swap and reset run.
        if (this.view.animatedCount >= this.view.options.size()) {
            EngChooseAndFillView.ChooseOptionListener chooseOptionListener = this.view.getChooseOptionListener();
            if (chooseOptionListener != null) {
                chooseOptionListener.onAllFilled();
            }
        }
        EngChooseAndFillView.swapItems(this.view, this.from, this.next);
        EngChooseAndFillView.resetTextView(this.view, this.optionView);
    }
}
