/*
 * Animator listener that finishes a fill animation in EngChooseAndFillView. On end it shows the
 * space view filled with its text bean's text, removes the index from animatingViews, then resets
 * the slot and shows the target view. On cancel it only resets and shows the target, leaving the
 * space view untouched and the index still in animatingViews.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import galrinia.eng.sortordering.EngChooseAndFillView;
import galrinia.eng.sortordering.SpaceTextView;

public final class SpaceTextAnimationListener extends AnimatorListenerAdapter {
    public final SpaceTextView spaceView;
    public final EngChooseAndFillView chooseView;
    public final int index;
    public final int row;
    public final SpaceTextView targetView;

    public SpaceTextAnimationListener(final SpaceTextView spaceTextView, final EngChooseAndFillView engChooseAndFillView, final int index, final int row, final SpaceTextView targetView) {
        this.spaceView = spaceTextView;
        this.chooseView = engChooseAndFillView;
        this.index = index;
        this.row = row;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationCancel(@NotNull final Animator animator) {
        super.onAnimationCancel(animator);
        final EngChooseAndFillView chooseView = this.chooseView;
        EngChooseAndFillView.resetView(chooseView, this.index, this.row);
        EngChooseAndFillView.showTargetView(chooseView, this.targetView);
    }

    @Override
    public final void onAnimationEnd(@NotNull final Animator animator) {
        super.onAnimationEnd(animator);
        final SpaceTextView spaceView = this.spaceView;
        // spaceView may be null; then only the chooser cleanup further down runs.
        if (spaceView != null) {
            spaceView.setVisibility(View.VISIBLE);
        }
        if (spaceView != null) {
            spaceView.setClickable(true);
        }
        if (spaceView != null) {
            // Shows contentView and hides hintView, making the filled content visible in place of
            // the hint.
            spaceView.contentView.setVisibility(View.VISIBLE);
            spaceView.hintView.setVisibility(View.INVISIBLE);
            String text;
            // With no textBean the text view is set to null, which leaves it empty.
            if (spaceView.textBean != null) {
                text = spaceView.textBean.text;
            }
            else {
                text = null;
            }
            spaceView.textView.setText(text);
            // Restores defaultTextColor whatever color the text had before.
            spaceView.textView.setTextColor(spaceView.defaultTextColor);
        }
        final EngChooseAndFillView chooseView = this.chooseView;
        // Boxing with Integer.valueOf makes this call remove(Object), so it removes the entry
        // equal to index rather than one at a position.
        chooseView.animatingViews.remove(Integer.valueOf(this.index));
        EngChooseAndFillView.resetView(chooseView, this.index, this.row);
        EngChooseAndFillView.showTargetView(chooseView, this.targetView);
    }
}
