/*
 * When a coins animation ends, and unless the page's context delegate is destroyed, posts a
 * CoinsBadgeAnimator for the same position to the coins container with a 500 ms delay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

public final class CoinsAnimationEndListener implements ViewAnimUtils.PlaybackCallback {

    public final CoinsPage owner;
    public final int position;

    public CoinsAnimationEndListener(CoinsPage owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd() {
        CoinsPage page = this.owner;
        Intrinsics.checkNotNullParameter(page, "this$0");
        int i = this.position;
        // The destroyed check runs once, before the delay, and is not repeated when the posted
        // animator runs.
        if (!page.mContextDelegate.isDestroyed()) {
            page.findCachedView(page, ViewIds.coins_container, FrameLayout.class).postDelayed(new CoinsBadgeAnimator(page, i), 500L);
        }
    }
}
