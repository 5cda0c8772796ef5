/*
 * Turns one click listener class into several actions, picked by the integer code given at
 * construction. The untyped target is cast to the class that code expects. Because the code and
 * target never change, each instance always does the same thing on every click. A target of the
 * wrong class for its code fails with a ClassCastException only when the click happens. Codes 0 to
 * 5 each have their own branch, and any other value falls through to the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity;
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeDialog;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zebraenglish.webapp.projection.MirrorProjectionHandler;
import com.vallenix.zebra.live.conan.group.assignment.GroupAssignmentModuleView;
import com.vallenix.zebra.live.conan.large.ConanBaseLargeActivity;

import kotlin.jvm.functions.Function0;

import dormera.art.artdrawing.waiting.ArtPaintingWaitingFragment;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 5 reaches the default branch, so the
     * target must then be a MirrorProjectionHandler.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ArtPaintingWaitingFragment artPaintingWaitingFragment = (ArtPaintingWaitingFragment) obj;
                // Throws at click time if the target is null, before closeWaiting runs.
                Intrinsics.checkNotNullParameter(artPaintingWaitingFragment, "this$0");
                artPaintingWaitingFragment.closeWaiting(true);
                return;
            }
            case 1: {
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$onNegativeClick");
                function0.invoke();
                return;
            }
            case 2:
                ConanBaseLargeActivity.handleClick((ConanBaseLargeActivity) obj, view);
                return;
            case 3: {
                DialogFragment dialogFragment = (CountryCodeDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            }
            case 4: {
                int stableFlags = FDLivePlayerActivity.stableFlags;
                FDLivePlayerActivity activity = (FDLivePlayerActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With auto-hide on, a click resets the idle time to zero and shows the control
                // container again (0 is View.VISIBLE).
                if (activity.controlAutoHide) {
                    activity.controlIdleTime = 0L;
                    activity.findTypedView(activity, LivecastViewIds.control_container, FrameLayout.class).setVisibility(0);
                }
                int qualityContainer = LivecastViewIds.quality_container;
                // If the quality list is showing, it is hidden (8 is View.GONE). If the quality
                // label is INVISIBLE (4), it is made visible. The tap swaps the list back for the
                // label.
                if (activity.findTypedView(activity, qualityContainer, LinearLayout.class).getVisibility() == 0) {
                    activity.findTypedView(activity, qualityContainer, LinearLayout.class).setVisibility(8);
                }
                int textQuality = LivecastViewIds.text_quality;
                if (activity.findTypedView(activity, textQuality, TextView.class).getVisibility() == 4) {
                    activity.findTypedView(activity, textQuality, TextView.class).setVisibility(0);
                }
                return;
            }
            case 5:
                GroupAssignmentModuleView.handleClick((GroupAssignmentModuleView) obj, view);
                return;
            // Logs the click through a ScopedLogger for the handler, then hides the right panel
            // container.
            default: {
                MirrorProjectionHandler handler = (MirrorProjectionHandler) obj;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                ScopedLogger.Companion.of(handler).log("projectionRightPanel rightPanelContainer click");
                ViewUtilsKt.gone(handler.rightPanelContainer);
                return;
            }
        }
    }
}
