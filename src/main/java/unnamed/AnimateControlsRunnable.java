/*
 * Slides a player control bar out of view by animating its translationY from 0 over the given
 * duration. Variant 0 treats the layout as a CatalogControlView and moves its top container up by
 * its own height. Any other variant treats it as a DefaultControlView and moves its bottom
 * container down by its height.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.zebra.video.player.features.control.DefaultControlView;

import zquality.video.CatalogControlView;

public final class AnimateControlsRunnable implements Runnable {
    /**
     * Chooses the cast and direction in run(); the layout must be of the matching subclass or the
     * cast fails.
     */
    public final int variant;
    public final RelativeLayout controlView;
    public final long duration;

    public AnimateControlsRunnable(RelativeLayout relativeLayout, long duration, int variant) {
        this.variant = variant;
        this.controlView = relativeLayout;
        this.duration = duration;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        long duration = this.duration;
        RelativeLayout relativeLayout = this.controlView;
        switch (variant) {
            case 0:
                CatalogControlView catalogControlView = (CatalogControlView) relativeLayout;
                Intrinsics.checkNotNullParameter(catalogControlView, "this$0");
                View view = catalogControlView.binding.topContainer;
                // Height is read when run() executes, so a 120 px bar animates from 0 to -120; a
                // bar not yet laid out has height 0 and does not move.
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0f, -view.getHeight()).setDuration(duration).start();
                return;
            default:
                DefaultControlView defaultControlView = (DefaultControlView) relativeLayout;
                Intrinsics.checkNotNullParameter(defaultControlView, "this$0");
                View view2 = defaultControlView.binding.bottomContainer;
                ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, 0.0f, view2.getHeight()).setDuration(duration).start();
                return;
        }
    }
}
