/*
 * One-shot pre-draw listener. It removes itself through the holder and requests a fresh layout of
 * the card's root, cancelling the frame about to be drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayMissionCardViewHolder;

public final class PreDrawLayoutRefresher implements ViewTreeObserver.OnPreDrawListener {

    public final HDTodayMissionCardViewHolder holder;

    public PreDrawLayoutRefresher(HDTodayMissionCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener first keeps it from running again on every later frame.
        this.holder.clearPreDrawListener();
        this.holder.getBinding().getRoot().requestLayout();
        // Returning false cancels this draw pass, so the next frame is drawn after the requested
        // layout.
        return false;
    }
}
