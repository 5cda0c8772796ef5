/*
 * Deferred coin-reward animation for a coins dialog: when run, it slides the coins container
 * toward the total-coins label, credits the amount through the dialog's controller if one is set,
 * and counts up the add-coins label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CoinsAnimationRunnable implements Runnable {
    public final CoinsDialogView owner;

    public final int coinsAmount;

    public CoinsAnimationRunnable(CoinsDialogView owner, int coinsAmount) {
        this.owner = owner;
        this.coinsAmount = coinsAmount;
    }

    @Override
    public final void run() {
        CoinsDialogView this$0 = this.owner;
        int i = this.coinsAmount;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns early once the owner's context is destroyed, so no view lookups or animations
        // run on a dead screen.
        if (this$0.mContextDelegate.isDestroyed()) {
            return;
        }
        // Offsets are relative to the container: label x 300 and container x 100 give xTo 200.
        float xTo = this$0.findCachedView(this$0, ViewIds.text_total_coins, TextView.class).getX() - this$0.findCachedView(this$0, ViewIds.coins_container, FrameLayout.class).getX();
        float yTo = this$0.findCachedView(this$0, ViewIds.text_total_coins, TextView.class).getY() - this$0.findCachedView(this$0, ViewIds.coins_container, FrameLayout.class).getY();
        ViewAnimationUtils.animateTranslation(this$0.findCachedView(this$0, ViewIds.coins_container, FrameLayout.class), xTo, yTo, false);
        ContinuationController continuationController = this$0.controller;
        // The controller is optional; without one the animations still play but no coins are
        // credited through it.
        if (continuationController != null) {
            ContinuationController.Defaults.addCoins(continuationController, i, 2, false, false, 0, 28);
        }
        ViewAnimationUtils.animateCount((TextView) this$0.findCachedView(this$0, ViewIds.text_add_coins, TextView.class), i, null);
    }
}
