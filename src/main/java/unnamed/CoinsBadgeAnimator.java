/*
 * Plays the coin gain animation on a CoinsPanel when run, and does nothing once the panel's
 * context delegate reports it is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CoinsBadgeAnimator implements Runnable {
    public final CoinsPanel panel;
    public final int coins;

    public CoinsBadgeAnimator(CoinsPanel panel, int coins) {
        this.panel = panel;
        this.coins = coins;
    }

    @Override
    public final void run() {
        CoinsPanel host = this.panel;
        int addedCoins = this.coins;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (host.mContextDelegate.isDestroyed()) {
            return;
        }
        int totalCoinsId = CoinsViewIds.text_total_coins;
        float x = host.findView(host, totalCoinsId, TextView.class).getX();
        int containerId = CoinsViewIds.coins_container;
        // dx and dy are the offset from the coins container to the total-coins text; for example,
        // text at x 300 and the container at x 120 give dx 180.
        float dx = x - host.findView(host, containerId, FrameLayout.class).getX();
        float dy = host.findView(host, totalCoinsId, TextView.class).getY() - host.findView(host, containerId, FrameLayout.class).getY();
        ViewAnimUtils.translateBy(host.findView(host, containerId, FrameLayout.class), dx, dy, false);
        CoinCounter coinCounter = host.coinCounter;
        // The counter update is skipped when the panel has no coinCounter, but the added-coins
        // text below is still shown.
        if (coinCounter != null) {
            CoinCounter.Defaults.update(coinCounter, addedCoins, 2, false, false, 0, 28);
        }
        ViewAnimUtils.showAddedCoins((TextView) host.findView(host, CoinsViewIds.text_add_coins, TextView.class), addedCoins, null);
    }
}
